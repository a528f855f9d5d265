/*
 * Shows a paid "hello" request card with the sender's avatar, nickname, position, address, text
 * and a commission amount. It gives the receiver two buttons: recommend a business card, or create
 * a group. Either button first rejects requests older than 24 hours and messages already claimed,
 * asks for confirmation, then posts the order number and action type to the RECEIVE endpoint. On
 * success the message is flagged "over" in its local extension and a local tip message is
 * inserted. Then either a business card goes to the third account or a three-member team is
 * created. bindContentView restyles the buttons from that flag on every bind.
 */
package com.work.mizhi.chat.session.viewholder;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.tools.ToastUtils;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.work.mizhi.R;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.chat.session.extension.GxHelloAttachment;
import com.work.mizhi.chat.team.TeamCreateHelper;
import com.work.mizhi.dialog.DialogUtils;
import com.work.mizhi.okhttp.OkHttpUtils;
import com.work.mizhi.okhttp.callback.StringCallback;
import com.work.mizhi.okhttp.http_config.Urls;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MsgViewHolderGxHello extends MsgViewHolderBase {

    protected TextView text;
    protected TextView nicknameTxt;
    protected ImageView headerImg;
    protected TextView addressTxt;
    protected TextView yongjinTxt;
    protected TextView creategroupTxt;//创建群聊
    protected TextView recommendTxt;//推荐名片
    protected TextView positionTxt;
    protected View operationView;
    /**
     * Captured once in inflateContentView, while bindContentView reads the attachment afresh; the
     * click handlers and the success callback use this captured value for the order number, expiry
     * time and account ids.
     */
    protected GxHelloAttachment ment;


    public MsgViewHolderGxHello(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        headerImg = (ImageView) view.findViewById(R.id.headerImg);
        text = (TextView) view.findViewById(R.id.text);
        addressTxt = (TextView) view.findViewById(R.id.addressTxt);
        nicknameTxt = (TextView) view.findViewById(R.id.nicknameTxt);
        creategroupTxt = (TextView) view.findViewById(R.id.creategroupTxt);
        yongjinTxt = (TextView) view.findViewById(R.id.yongjinTxt);
        recommendTxt = (TextView) view.findViewById(R.id.recommendTxt);
        positionTxt = (TextView) view.findViewById(R.id.positionTxt);
        operationView = view.findViewById(R.id.operationView);
        ment = (GxHelloAttachment) message.getAttachment();

        recommendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms, compared against getTime as
                // epoch milliseconds. For example, a request 25 hours old gives 90,000,000 >
                // 86,400,000, so the expiry toast is shown. A null time skips the check entirely.
                if (ment.getTime() != null && (System.currentTimeMillis() - ment.getTime()) > (24 * 60 * 60 * 1000)) {
                    ToastUtils.s(context, "已超过24小时，请求已失效！");
                } else {
                    // IsSet reads the persisted "over" flag. stateType == 2 also blocks a second
                    // claim of the bound message before the flag is read again.
                    if (IsSet() || stateType == 2) {
                        return;
                    }
                    // The claim is only sent after the user confirms; cancelling the dialog sends
                    // nothing. Type 2 means recommend the card.
                    DialogUtils.showDialogSetTool(context, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            setSet(ment.getOrder(), 2);
                        }
                    }, "确定向好友推荐名片吗？");
                }
            }

        });
        // Same expiry, claimed-state and confirmation flow as the recommend button, but it claims
        // with type 1, which creates the group.
        creategroupTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ment.getTime() != null && (System.currentTimeMillis() - ment.getTime()) > (24 * 60 * 60 * 1000)) {
                    ToastUtils.s(context, "已超过24小时，请求已失效！");
                } else {
                    if (IsSet() || stateType == 2) {
                        return;
                    }
                    DialogUtils.showDialogSetTool(context, new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            setSet(ment.getOrder(), 1);
                        }
                    }, "确定要组建群聊吗？");
                }
            }
        });
    }

    /**
     * Returns true only when the message carries a non-empty local extension whose "content" entry
     * equals "over", the value written by a successful claim.
     */
    private boolean IsSet() {
        if (message.getLocalExtension() != null && !message.getLocalExtension().isEmpty()) {
            if (message.getLocalExtension().get("content").equals("over")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reset to 1 when a message is bound, 2 once its claim succeeds.
     */
    private int stateType = 1;

    //领取佣金
    private void setSet(String id, int type) {
        // Only forwards to getMoney.
        getMoney(id, type);
    }

    private void getMoney(String id, int type) {
        // Without an order number no request is made and nothing visible happens.
        if (id == null) {
            return;
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("order_no", id);
        // The type goes to the server as a string, so 1 becomes "1" and 2 becomes "2".
        stringStringHashMap.put("type", "" + type);
        // The holder can be rebound to another message before the response arrives, so the flag is
        // written to the message that was actually clicked. The button greying below is applied
        // only if this holder still shows that message.
        final IMMessage claimed = message;
        OkHttpUtils.postParamsRequest(Urls.RECEIVE, stringStringHashMap, new StringCallback() {
            @Override
            protected void onFailed(String msg) {
                ToastUtils.s(context, msg);
            }

            @Override
            protected void onSuccess(String response) {
                Log.e("akuy_xsw", response);
                Map<String, Object> content = new HashMap<>();
                content.put("content", "over");
                // Persisting the "over" flag through updateIMMessage makes IsSet return true on
                // later binds, which keeps the buttons grey and blocks a second claim.
                claimed.setLocalExtension(content);
                NIMClient.getService(MsgService.class).updateIMMessage(claimed);
                if (message == claimed) {
                    recommendTxt.setBackgroundResource(R.drawable.button_shapes2);
                    recommendTxt.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
                    creategroupTxt.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
                    creategroupTxt.setBackgroundResource(R.drawable.button_shapes2);
                    stateType = 2;
                }

                // Builds a tip in the same session and assigns it to the holder's message field.
                // The text reports either a created group or a sent card, each with the reward
                // paid to the wallet.
                message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                message.setContent(type == 1 ? "建群成功，酬劳已发放到您的钱包" : "名片发送成功，酬劳已发放到您的钱包");
                message.setStatus(MsgStatusEnum.success);
                CustomMessageConfig config = new CustomMessageConfig();
                // The tip does not add to the unread count.
                config.enableUnreadCount  = false;
                message.setConfig(config);
                // The tip is stored locally only, then handed to the open MessageFragment so it
                // appears in the list at once.
                NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
                List<IMMessage> list = new ArrayList<>();
                list.add(message);
                MessageFragment.fragment.UpMessage(list);
                if (type == 2) {
                    // The card carries the second account's profile fields from the request and is
                    // sent one-to-one to the third account.
                    BusinessCardAttachment bus = new BusinessCardAttachment(ment.getAccid2(), ment.getHeaderimg(), ment.getNickname(), ment.getPosition());
                    IMMessage bussMessage = MessageBuilder.createCustomMessage(ment.getAccid3(), SessionTypeEnum.P2P, "", bus);
                    MessageFragment.fragment.sendMessage(bussMessage);
                } else {
                    // The team members are the three account ids from the request, in order:
                    // accid, accid2, accid3.
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(ment.getAccid());
                    strings.add(ment.getAccid2());
                    strings.add(ment.getAccid3());
                    TeamCreateHelper.createAdvancedTeam(context, "三人建群", strings);
                }

            }

            @Override
            protected void onSuccessMsg(String response) {
                Logger.d("onSuccess1", response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network-level errors print the stack trace and show the exception message;
                // server-reported failures go through onFailed instead.
                e.printStackTrace();
                ToastUtils.s(context, e.getMessage());
            }
        });
    }

    @Override
    public void bindContentView() {
        GxHelloAttachment attachment = (GxHelloAttachment) message.getAttachment();
        ImgLoad.LoadImgCircle(attachment.getHeaderimg(), headerImg);
        nicknameTxt.setText(attachment.getNickname());
        positionTxt.setText(attachment.getPosition());
        addressTxt.setText(attachment.getAddress());
        text.setText(attachment.getContent());
        yongjinTxt.setText(attachment.getMoney() + "元佣金");

        // Holders are recycled, so a 2 left over from a previous message must not block claims on
        // the newly bound one.
        stateType = 1;
        // A claimed message gets grey buttons; an unclaimed one gets the primary-coloured style.
        if (IsSet()) {
            recommendTxt.setBackgroundResource(R.drawable.button_shapes2);
            recommendTxt.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
            creategroupTxt.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
            creategroupTxt.setBackgroundResource(R.drawable.button_shapes2);
        } else {
            recommendTxt.setBackgroundResource(R.drawable.button_shapes);
            recommendTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            creategroupTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            creategroupTxt.setBackgroundResource(R.drawable.button_shapes);
        }

        // Only the receiver sees the operation buttons, so a sent request cannot be claimed by its
        // own sender. The text bubble also switches side, background and text colour accordingly.
        if (isReceivedMessage()) {
            text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            text.setTextColor(Color.BLACK);
            operationView.setVisibility(View.VISIBLE);
        } else {
            text.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            operationView.setVisibility(View.GONE);
            text.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_gxhello;
    }

    /**
     * Tapping the bubble itself does nothing; all actions go through the two buttons.
     */
    @Override
    public void onItemClick() {

    }

}
