/*
 * Wraps a SnapChat-type custom message as a text payload plus an integer sub-type, packed under
 * the mydata and mytype keys and read back by parseData.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息
 */

public class SnapChatAttachment extends CustomAttachment {

    private final String KEY_MYDATA = "mydata";
    private final String KEY_MYTYPE = "mytype";

    private String mydata; //消息内容
    private int mytype;//所有的消息类型

    public SnapChatAttachment() {
        super(CustomAttachmentType.SnapChat);
    }

    public SnapChatAttachment(String data, int types) {
        this(); //默认项
        mydata = data;
        mytype = types;
    }

    @Override
    protected void parseData(JSONObject data) {
        mydata = data.getString(KEY_MYDATA);
        // getInteger gives null when mytype is absent, and unboxing it into the int field then
        // throws, so mydata is set but mytype stays 0; the parser catches this and still returns
        // the instance.
        mytype = data.getInteger(KEY_MYTYPE);
    }

    @Override
    protected JSONObject packData() {//对应解析
        JSONObject data = new JSONObject();
        data.put(KEY_MYDATA, mydata);
        data.put(KEY_MYTYPE, mytype);
        return data;
    }

    public String getMyData() {
        return mydata;
    }

    public int getMyTypes() {
        return mytype;
    }

    @Override
    public String toString() {
        return "SnapChatAttachment{" +
                "mydata='" + mydata + '\'' +
                ", mytype=" + mytype +
                '}';
    }
}
