/*
 * Turns the JSON string of a received custom attachment into a CustomAttachment subclass, and
 * builds that same outer JSON when sending. The wire form is an object with an integer type and an
 * optional data object. parse picks a class by type and hands data to its fromJson, and packData
 * is what CustomAttachment.toJson calls to produce the form parse reads.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析器
 */

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";//消息类型

    private static final String KEY_DATA = "data";//消息数据

    @Override
    public MsgAttachment parse(String s) {// s为附件的json字符串
        CustomAttachment attachment = null;
        // Any exception, such as invalid JSON or a missing type whose unboxing to int fails, is
        // swallowed; if it comes from fromJson, the instance already created is still returned,
        // partly filled.
        try {
            JSONObject object = JSON.parseObject(s);// 将字符串转成json
            int type = object.getInteger(KEY_TYPE);//取出key为type的值
            JSONObject data = object.getJSONObject(KEY_DATA);//取出key为data的值
            // Sticker, red packet, opened red packet, guess and RTS types leave the result null;
            // any number not listed here becomes a DefaultCustomAttachment.
            switch (type) {
                case CustomAttachmentType.Sticker:
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    break;
                case CustomAttachmentType.RedPacket:
                    break;
                case CustomAttachmentType.SnapChat:
                    attachment = new SnapChatAttachment();
                    break;
                case CustomAttachmentType.business:
                    attachment = new BusinessCardAttachment();
                    break;
                case CustomAttachmentType.gxhello:
                    attachment = new GxHelloAttachment();
                    break;
                case CustomAttachmentType.Article:
                    attachment = new ArticleAttachment();
                    break;
                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;
                case CustomAttachmentType.Guess:
                    break;
                case CustomAttachmentType.RTS:
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }
        return attachment;
    }

    /**
     * For example, type 7 with a card's data gives {"type":7,"data":{...}}; with null data the
     * data key is left out.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
