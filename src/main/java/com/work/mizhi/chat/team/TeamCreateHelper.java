/*
 * Creates an advanced team through the NIM team service, setting only the team name, and reports
 * the result by toast. On success it opens the new team's chat through YxOpUtils.gropuToChat with
 * the id of the returned team. On failure the toast carries either the error code or the exception
 * message.
 */
package com.work.mizhi.chat.team;

import android.content.Context;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.work.mizhi.utils.YxOpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 创建高级群
 */
public class TeamCreateHelper {

    /**
     * Creates the team with these members and opens its chat.
     */
    public static void createAdvancedTeam(final Context context, String name, ArrayList<String> memberAccounts) {
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // Only the Name field is set, the third argument is an empty string, and memberAccounts is
        // passed through without any check here.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        ToastUtils.s(context, "创建群聊成功");
                        // The id comes from the team object in the creation result, so the chat
                        // opened is always the one just created.
                        YxOpUtils.gropuToChat(context, result.getTeam().getId());
                    }

                    @Override
                    public void onFailed(int code) {
                        // The raw code is appended straight after the text, for example a code of
                        // 801 shows 创建群聊失败801.
                        ToastUtils.s(context, "创建群聊失败" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // getMessage may be null, in which case the toast ends with the text null.
                        ToastUtils.s(context, "创建群聊失败" + exception.getMessage());
                    }
                });
    }
}
