/*
 * Shared base for the custom attachments: it holds the type number written to the outer JSON and
 * leaves the inner data object to subclasses through parseData and packData.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息的抽象基类
 */

public abstract class CustomAttachment implements MsgAttachment {
    protected int type; // 子类需要传入具体的type值

    CustomAttachment(int type) {//构造方法
        this.type = type;
    }


    public void fromJson(JSONObject data) {//解析JSONObject
        // A null data object skips parseData, so subclass fields keep their defaults.
        if (data != null) {
            parseData(data);
        }
    }


    @Override
    public String toJson(boolean sent) {//转换成json字符串
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject jsonObject);//解析数据，由子类完成

    protected abstract JSONObject packData();// 封装数据，由子类完成
}
