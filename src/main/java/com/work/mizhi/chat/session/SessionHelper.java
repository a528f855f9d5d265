/*
 * init() wires the chat UI. It registers the parser that turns custom attachment payloads into
 * attachment objects, maps each of the four custom attachment classes to its view holder, and
 * installs the same action set for one-to-one and team sessions. The class holds no state, and
 * each call registers everything again.
 */
package com.work.mizhi.chat.session;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.work.mizhi.chat.session.action.BusinessCardAction;
import com.work.mizhi.chat.session.action.FileAction;
import com.work.mizhi.chat.session.action.ImageAction;
import com.work.mizhi.chat.session.action.SnapChatAction;
import com.work.mizhi.chat.session.extension.ArticleAttachment;
import com.work.mizhi.chat.session.extension.BusinessCardAttachment;
import com.work.mizhi.chat.session.extension.CustomAttachParser;
import com.work.mizhi.chat.session.extension.GxHelloAttachment;
import com.work.mizhi.chat.session.extension.SnapChatAttachment;
import com.work.mizhi.chat.session.viewholder.MsgViewHolderArticle;
import com.work.mizhi.chat.session.viewholder.MsgViewHolderBusinesscard;
import com.work.mizhi.chat.session.viewholder.MsgViewHolderGxHello;
import com.work.mizhi.chat.session.viewholder.MsgViewHolderSnapChat;

import java.util.ArrayList;

/**
 * 会话窗口的定制：自定义消息的解析与显示，输入面板"+"里的操作（相册、文件、名片、阅后即焚）
 */
public class SessionHelper {

    public static void init() {
        // Registered with the message service, so custom attachments are rebuilt as the classes
        // mapped to view holders below.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        NimUIKit.registerMsgItemViewHolder(BusinessCardAttachment.class, MsgViewHolderBusinesscard.class);
        NimUIKit.registerMsgItemViewHolder(GxHelloAttachment.class, MsgViewHolderGxHello.class);
        NimUIKit.registerMsgItemViewHolder(ArticleAttachment.class, MsgViewHolderArticle.class);
        NimUIKit.registerMsgItemViewHolder(SnapChatAttachment.class, MsgViewHolderSnapChat.class);

        // customization() is called twice, so one-to-one and team sessions get separate
        // SessionCustomization objects and action lists rather than shared ones.
        NimUIKit.setCommonP2PSessionCustomization(customization());
        NimUIKit.setCommonTeamSessionCustomization(customization());
    }

    private static SessionCustomization customization() {
        SessionCustomization customization = new SessionCustomization();
        // The actions list keeps the order of these additions: image, file, business card, snap
        // chat.
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new FileAction());
        actions.add(new BusinessCardAction());
        actions.add(new SnapChatAction());
        customization.actions = actions;
        return customization;
    }
}
