/*
 * Keeps the data object of a message whose type the parser does not recognise, as raw JSON text.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认的自定义消息
 */

public class DefaultCustomAttachment extends CustomAttachment {

    private String content; // 默认消息的显示文字

    public DefaultCustomAttachment() {
        // Type 0 is used here, so packing it again writes type 0 rather than the type it arrived
        // with.
        super(0);
    }


    @Override
    protected void parseData(JSONObject data) { //解析消息的实现
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {//打包的实现
        JSONObject data = null;
        try {
            data = JSONObject.parseObject(content);
        } catch (Exception e) {
        }
        return data;
    }

    public String getContent() {
        return content;
    }
}
