/*
 * Carries the gxhello custom message: profile details (header image, nickname, position, address),
 * text content, a money string, an order number, a time value and three account ids. The
 * many-argument constructor fills it for sending; the parser creates it empty and parseData reads
 * every field from the data object. packData writes the same eleven keys, so a round trip keeps
 * all values, and absent keys come back as null.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 高校打招呼
 */

public class GxHelloAttachment extends CustomAttachment {

    /**
     * Each constant names one key of the inner data object and is shared by parseData and
     * packData; renaming one changes both what is written and what is read back.
     */
    private final String KEY_ACCID = "accid";
    private final String KEY_ACCID2 = "accid2";
    private final String KEY_ACCID3 = "accid3";
    private final String KEY_IMG = "headerimg";
    private final String KEY_NICKNAME = "nickname";
    private final String KEY_POSITION = "position";
    private final String KEY_ADDRESS = "address";
    private final String KEY_CONTENT = "content";
    private final String KEY_MONEY = "money";
    private final String KEY_ORDER = "orderNo";
    private  final String KEY_TIME="time";

    private String accid;//发送对象ID
    private String accid2; //领取对象ID
    private String accid3; //可点击的归属对象ID
    private String headerimg; //企业头像
    private String nickname; //企业名字
    private String position; //企业行业
    private String address;
    private String content;//内容
    private String money;
    private String orderNo;
    /**
     * Boxed Long, so a message without a time key leaves it null instead of failing on unboxing.
     */
    private Long time;

    public GxHelloAttachment() {
        super(CustomAttachmentType.gxhello);
    }

    /**
     * Arguments run in a different order from the fields: accid1 becomes accid, and the last
     * argument, ss, is stored as address rather than as another id.
     */
    public GxHelloAttachment(Long time,String orderNo,String accid1,String accid2, String accid3, String headerimg, String nickname, String position, String content, String money, String ss) {
        this(); //默认项
        this.accid = accid1;
        this.headerimg = headerimg;
        this.nickname = nickname;
        this.position = position;
        this.address = ss;
        this.content = content;
        this.money = money;
        this.accid2 = accid2;
        this.accid3 = accid3;
        this.orderNo = orderNo;
        this.time=time;
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString(KEY_ACCID);
        headerimg = data.getString(KEY_IMG);
        nickname = data.getString(KEY_NICKNAME);
        position = data.getString(KEY_POSITION);
        address = data.getString(KEY_ADDRESS);
        content = data.getString(KEY_CONTENT);
        money = data.getString(KEY_MONEY);
        accid2 = data.getString(KEY_ACCID2);
        accid3 = data.getString(KEY_ACCID3);
        orderNo = data.getString(KEY_ORDER);
        time=data.getLong(KEY_TIME);
    }

    @Override
    protected JSONObject packData() {//对应解析
        JSONObject data = new JSONObject();
        data.put(KEY_ACCID, accid);
        data.put(KEY_IMG, headerimg);
        data.put(KEY_NICKNAME, nickname);
        data.put(KEY_POSITION, position);
        data.put(KEY_ADDRESS, address);
        data.put(KEY_CONTENT, content);
        data.put(KEY_MONEY, money);
        data.put(KEY_ACCID2, accid2);
        data.put(KEY_ACCID3, accid3);
        data.put(KEY_ORDER, orderNo);
        // Null fields are still put into the map, but fastjson's default toJSONString drops null
        // values, so those keys are absent from the sent text.
        data.put(KEY_TIME, time);
        return data;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public String getAccid() {
        return accid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }

    public String getAccid2() {
        return accid2;
    }

    public String getAccid3() {
        return accid3;
    }

    /**
     * The order number is exposed as getOrder but travels under the orderNo key.
     */
    public String getOrder() {
        return orderNo;
    }

    public Long getTime(){return time;}

    @Override
    public String toString() {
        return "BusinessCardAttachment{" +
                "headerimg='" + headerimg + '\'' +
                ", nickname='" + nickname + '\'' +
                ", position='" + position + '\'' +
                ", content='" + content + '\'' +
                ", money='" + money + '\'' +
                ", address='" + address + '\'' +
                ", accid2='" + accid2 + '\'' +
                ", accid3='" + accid3 + '\'' +
                ", order='" + orderNo + '\'' +
                ", accid='" + accid + '\'' +
                '}';
    }
}
