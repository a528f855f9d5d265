/*
 * Keeps a merged-forward chat record attachment as the raw JSON object it was parsed from, and
 * returns that same object when packed, so the payload round-trips without reading any field.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 合并转发的聊天记录消息：收到的数据原样保存，转发时原样打包
 */
public class MultiRetweetAttachment extends CustomAttachment {

    private JSONObject data;

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        // Returns null if parseData has not been called yet.
        return data;
    }
}
