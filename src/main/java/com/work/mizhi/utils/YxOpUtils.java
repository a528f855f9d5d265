/*
 * Wraps the NIM SDK services for friends, blacklist, system messages, user info, teams and
 * messaging, plus a few HTTP calls to the app server for friend applications. The class has no
 * fields: each method fetches the service it needs from NIMClient on every call. Query methods
 * return the SDK's local data directly. Async methods either hand the caller's callback to
 * setCallback or attach their own, which logs or toasts. The syn* methods only pull user profiles
 * from the server so that later local lookups such as getFriendInfo, getAccountExtension and
 * getAccountCode can find them.
 */
package com.work.mizhi.utils;

import android.content.Context;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.FriendDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.work.mizhi.bean.TxlFriendBean;
import com.work.mizhi.event.MaillistFriendEvent;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 云信操作列表
 */

public class YxOpUtils {
    /**
     * 得到黑名单
     */
    public static List<String> getBlackList() {
        // Returns the SDK's list as is, with no null check or copy made here.
        List<String> list = NIMClient.getService(FriendService.class).getBlackList();
        return list;

    }

    /**
     * 将从黑名单中移除
     */
    public static void removeBlackList(String account, RequestCallback callback) {
        NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(callback);
    }

    /**
     * 是否加入了黑名单
     */
    public static boolean isInBlackList(String accid) {
        return NIMClient.getService(FriendService.class).isInBlackList(accid);
    }

    /**
     * 加入黑名单
     */
    public static void addToBlack(String accid, RequestCallback callback) {
        NIMClient.getService(FriendService.class).addToBlackList(accid).setCallback(callback);
    }

    /**
     * 得到系统消息未读数量（1 好友申请，2 群邀请）
     */
    public static int getMessageNum(int type) {
        // Type 1 maps to friend requests and type 2 to team invites; any other value leaves the
        // list empty and still passes it to the unread-count query.
        List<SystemMessageType> types = new ArrayList<>();
        if (type == 1) {
            types.add(SystemMessageType.AddFriend);
        } else if (type == 2) {
            types.add(SystemMessageType.TeamInvite);
        }
        int num = NIMClient.getService(SystemMessageService.class).querySystemMessageUnreadCountByType(types);
        return num;
    }

    /**
     * 清除消息未读
     */
    public static void clearMessage(int type) {
        // Uses the same type mapping as getMessageNum, so the two must be changed together to keep
        // the counts and the reset in step.
        List<SystemMessageType> types = new ArrayList<>();
        if (type == 1) {
            types.add(SystemMessageType.AddFriend);
        } else if (type == 2) {
            types.add(SystemMessageType.TeamInvite);
        }
        NIMClient.getService(SystemMessageService.class).resetSystemMessageUnreadCountByType(types);// 指定类型的系统消息设为已读
    }

    /**
     * 得到申请添加好友的消息
     */
    public static List<SystemMessage> getMessage_newFriend() {

        //查询特定的好友相关的消息。
        List<SystemMessageType> types = new ArrayList<>();
        types.add(SystemMessageType.AddFriend);
        // Offset 0 with limit 30 reads only the first page, so applicants beyond the first 30
        // messages are never returned.
        List<SystemMessage> systemMessage = NIMClient.getService(SystemMessageService.class).
                querySystemMessageByTypeBlock(types, 0, 30);
        // Keeps the first message per sender in the order the SDK returned them; for senders A, B,
        // A the result holds A then B. A null or empty result falls through unchanged.
        if (systemMessage !=null&& systemMessage.size()>0){
            // 每个申请人只保留一条
            Set set = new HashSet();
            List<SystemMessage> newlist = new ArrayList();
            for (SystemMessage s:systemMessage){
                if (!set.contains(s.getFromAccount())){
                    set.add(s.getFromAccount());
                    newlist.add(s);
                }
            }
            return newlist;
        }
        return systemMessage;
    }

    /**
     * 得到好友列表
     */
    public static List<String> getFirendListAccid() {
        List<String> list = NIMClient.getService(FriendService.class).getFriendAccounts();
        return list;
    }

    /**
     * 删除好友申请消息
     */
    public static void deteleMessage(String msgIdString, StringCallback callback) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", msgIdString);
        // Deletes on the app server by message id, not in the local SDK store.
        OkHttpUtils.postParamsRequest(Urls.DETELE_APPLY, params, callback);
    }

    /**
     * 搜索账户
     */
    public static void searchAccountByName(String account, RequestCallbackWrapper callback) {
        NIMClient.getService(UserService.class).searchAccountByName(account).setCallback(callback);
    }


    /**
     * 删除好友
     */
    public static void deleteFriend(String accid, RequestCallback callback) {
        NIMClient.getService(FriendService.class).deleteFriend(accid, true).setCallback(callback);
    }

    /**
     * @param code     用户code
     * @param isPass   是否同意
     * @param callback 返回结果
     */
    public static void respondFriend(String code, boolean isPass, StringCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);

        String url;
        // Both outcomes post the same "code" parameter and differ only in which server endpoint
        // receives it.
        if (isPass) {
            url = Urls.APPLY_PASS;
        } else {
            url = Urls.APPLY_REFUND;
        }

        OkHttpUtils.postParamsRequest(url, params, callback);
    }

    public static boolean isFriend(String accid) {
        // Scans the cached friend accounts with i.equals(accid), so a null accid never matches and
        // returns false.
        List<String> account = FriendDataCache.getInstance().getMyFriendAccounts();

        for (String i : account) {
            if (i.equals(accid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 得到离线的用户信息
     */
    public static NimUserInfo getFriendInfo(String accid) {
        // A local lookup only; it returns null when the profile was never fetched, which the
        // callers below either check or catch.
        return NIMClient.getService(UserService.class).getUserInfo(accid);
    }

    /**
     * 同步好友
     */
    public static void synContactListInfo() {
        // The fetched profiles are not returned; success is only logged and failure is not
        // reported to the caller.
        List<String> account = NIMClient.getService(FriendService.class).getFriendAccounts();

        if (account != null && account.size() > 0) {
            NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    Logger.d("fetchUserInfo", "查询成功 同步用户信息成功");
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        }
    }

    /**
     * Collects the sender of each message without removing duplicates, so passing the output of
     * getMessage_newFriend keeps the request list unique.
     */
    public static void synApplyFriendInfo(List<SystemMessage> msgList) {
        List<String> account = new ArrayList<>();
        if (msgList != null && msgList.size() > 0) {
            for (int i = 0; i < msgList.size(); i++) {
                account.add(msgList.get(i).getFromAccount());
            }
        }
        if (account.size() > 0) {
            NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    Logger.d("fetchUserInfo", "查询成功 同步用户信息成功");
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        }
    }

    /**
     * msg is used as an account id; a server fetch happens only when no profile exists locally, so
     * an already cached user causes no request.
     */
    public static void synQrCodeUserInfo(String msg) {
        //待拉取的账号
        List<String> account = new ArrayList<>();

        //本地没有该用户信息时才拉取
        if (NIMClient.getService(UserService.class).getUserInfo(msg) == null) {
            account.add(msg);
        }
        if (account.size() > 0) {

            NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {

                    Logger.d("fetchUserInfo", "查询成功 同步用户信息成功");
                }

                @Override
                public void onFailed(int code) {
                    Logger.d("fetchUserInfo", "查询成功 同步用户信息失败");
                }

                @Override
                public void onException(Throwable exception) {
                    Logger.d("fetchUserInfo", "查询成功 同步用户信息失败");

                }
            });
        }

    }

    /**
     * Pulls profiles for the accid of every bean; a null or empty list sends nothing.
     */
    public static void synTxlFriendInfo(List<TxlFriendBean> txfirends) {
        List<String> account = new ArrayList<>();
        if (txfirends != null && txfirends.size() > 0) {
            for (int i = 0; i < txfirends.size(); i++) {
                account.add(txfirends.get(i).getAccid());
            }
        }
        if (account.size() > 0) {
            NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    Logger.d("fetchUserInfo", "查询成功 同步用户信息成功");
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        }
    }

    /**
     * 得到别名
     */
    public static String getAccountAlias(String accid) {
        // Returns "" both when the account is not a cached friend and when it has no alias, so
        // callers cannot tell these apart.
        Friend friend = FriendDataCache.getInstance().getFriendByAccount(accid);
        if (friend == null) {
            return "";
        } else if (friend.getAlias() == null) {
            return "";
        } else {
            return friend.getAlias();
        }

    }

    /**
     * 得到用户extension
     */
    public static String getAccountExtension(String accid) {
        // Returns null when no local profile exists, unlike getAccountAlias, which returns "".
        NimUserInfo userInfo = getFriendInfo(accid);
        if (userInfo == null) {
            return null;
        }
        String ext = userInfo.getExtension();
        return ext;
    }

    public static String getAccountCode(String accid) {
        // Any failure lands in the catch and yields "": no local profile, an extension that is
        // null or not JSON, or a missing "code" key. For example, an extension of {"code":"abc"}
        // returns "abc".
        try {
            NimUserInfo userInfo = getFriendInfo(accid);
            String ext = userInfo.getExtension();
            JSONObject object = new JSONObject(ext);
            String code = object.getString("code");
            return code;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 设置别名
     */
    public static void setAlias(String accid, String alias, RequestCallback callback) {
        // Only the ALIAS field is placed in the map, so other friend fields are left as they are.
        Map<FriendFieldEnum, Object> map = new HashMap<FriendFieldEnum, Object>();
        map.put(FriendFieldEnum.ALIAS, alias);
        NIMClient.getService(FriendService.class).updateFriendFields(accid, map).setCallback(callback);
    }

    /**
     * Posts the user code to the apply endpoint. Failures toast the message, plain onSuccess only
     * logs, and onSuccessMsg toasts and notifies subscribers.
     */
    public static void Addfriend(final Context context, String code, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);

        OkHttpUtils.postParamsRequest(Urls.APPLY, params, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                Logger.d("onFailed", msg);
                ToastUtils.s(context, "请求失败" + msg);

            }

            @Override
            protected void onSuccess(String msg) {
                Logger.d("onSuccess", "=" + msg);

            }

            @Override
            protected void onSuccessMsg(String msg) {
                Logger.d("onSuccess", msg);
                ToastUtils.s(context, "好友请求发送成功");

                // Carries the caller's position so an EventBus subscriber can tell which list row
                // the request was sent from.
                EventBus.getDefault().post(new MaillistFriendEvent(true, "", position, 3));

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.s(context, "请求失败" + e.getMessage());

            }
        });

    }

    /**
     * 得到自己群的数量
     */
    public static int getMyGroupNum() {

        int result = NIMClient.getService(TeamService.class).queryTeamCountBlock();
        return result;
    }

    /**
     * 得到群组列表
     */
    public static List<Team> getGroupList() {
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        return teams;
    }

    /**
     * 根据名称搜索群组
     */
    public static void SearchGropubyName(String content, RequestCallbackWrapper callback) {
        NIMClient.getService(TeamService.class).searchTeamIdByName(content).setCallback(callback);
    }

    /**
     * 得到群组信息
     */
    public static void getGroupInfo(String teamID, RequestCallbackWrapper callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamID).setCallback(callback);
    }

    /**
     * 创建群聊天
     */
    public static void createTeamMsg(Context context) {
        ArrayList<String> list = new ArrayList<>();
        // Puts the current user's account in the list handed to the contact selector option.
        list.add(SPUtils.getYxUserAccount());
        // 启动联系人选择
        NimUIKit.startContactSelector(context, TeamHelper.getCreateContactSelectOption(list, 500), 10002);
    }

    /**
     * 进入群聊
     */
    public static void gropuToChat(Context context, String teamid) {
        NimUIKit.startTeamSession(context, teamid);
    }

    /**
     * 点对点聊天
     */
    public static void privateToChat(Context context, String account) {

        // A blacklisted account stops here with a toast, and no P2P session is opened.
        if (isInBlackList(account)) {
            ToastUtils.s(context, "该用户已添加到黑名单");
            return;
        }
        NimUIKit.startP2PSession(context, account, null);
    }

    /**
     * 发送信息
     */
    public static void sendMessage(Context context, IMMessage message) {
        // Only success is shown to the user; onFailed and onException leave no message.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ToastUtils.s(context, "发送成功");
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }

        });

    }

    /**
     * 查询
     */
    public static final List<UserInfo> query(TextQuery query) {
        // Resolves all friend accounts to UserInfo through the UIKit providers; the raw List is
        // iterated as UserInfo below.
        List<String> account = NimUIKit.getContactProvider().getUserInfoOfMyFriends();
        List userInfos = NimUIKit.getUserInfoProvider().getUserInfo(account);

        // A null query returns every friend unfiltered.
        if (query == null) {
            return userInfos;
        }

        // Removes non-matches through the iterator so the list can shrink while it is being
        // walked. A user stays when either the alias or the name contains query.text as a
        // case-sensitive substring: text "li" keeps a user named "Ali" but drops one named "Lily".
        for (Iterator<UserInfo> iter = userInfos.iterator(); iter.hasNext(); ) {
            UserInfo user = iter.next();
            boolean matched = false;
            String alias = NimUIKit.getContactProvider().getAlias(user.getAccount());
            if ((alias != null && alias.contains(query.text)) ||
                    (user.getName() != null && user.getName().contains(query.text))) {
                matched = true;
            }
            if (!matched) {
                iter.remove();
            }
        }

        return userInfos;
    }


}
