// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.text, text);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return fileMessage(sessionId, sessionType, MsgTypeEnum.image, file, displayName);
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return fileMessage(sessionId, sessionType, MsgTypeEnum.file, file, displayName);
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
        IMMessage m = fileMessage(sessionId, sessionType, MsgTypeEnum.video, file, displayName);
        ((FileAttachment) m.getAttachment()).setVideo(duration, width, height);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment, CustomMessageConfig config) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom, content);
        m.setAttachment(attachment);
        m.setConfig(config);
        return m;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip, null);
    }

    static IMMessage fileMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, File file, String displayName) {
        IMMessage m = new IMMessage(sessionId, sessionType, type, null);
        // Image and video messages get a plain FileAttachment in this stub, while the SDK gives
        // them its ImageAttachment and VideoAttachment subclasses of FileAttachment.
        m.setAttachment(new FileAttachment(file.getAbsolutePath(), displayName, file.length()));
        return m;
    }
}
