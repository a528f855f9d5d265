/*
 * Carries a contact card (account id, header image, nickname, position) as a custom chat message
 * of the business type. Sending code builds it with the four-argument constructor, and the base
 * class wraps packData output into the outer JSON. On receipt the parser creates it empty and
 * calls parseData with the inner data object. Both directions share the four keys, so the fields
 * and keys must stay in step.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自定义消息
 */

public class BusinessCardAttachment extends CustomAttachment {


    /**
     * The image travels under the key headerimg; changing any of these strings changes both what
     * packData writes and what parseData reads back.
     */
    private final String KEY_IMG = "headerimg";
    private final String KEY_NICKNAME = "nickname";
    private final String KEY_POSITION = "position";
    private final String KEY_ACCID = "accid";


    private String headerimg;
    private String nickname;
    private String position;
    private String accid;

    public BusinessCardAttachment() {
        super(CustomAttachmentType.business);
    }

    public BusinessCardAttachment(String accid, String imgurl, String nickname, String position) {
        this(); //默认项
        this.accid = accid;
        this.headerimg = imgurl;
        this.nickname = nickname;
        this.position = position;

    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString(KEY_ACCID);
        headerimg = data.getString(KEY_IMG);
        nickname = data.getString(KEY_NICKNAME);
        position = data.getString(KEY_POSITION);
    }

    @Override
    protected JSONObject packData() {//对应解析
        JSONObject data = new JSONObject();
        data.put(KEY_ACCID, accid);
        data.put(KEY_IMG, headerimg);
        data.put(KEY_NICKNAME, nickname);
        data.put(KEY_POSITION, position);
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

    @Override
    public String toString() {
        return "BusinessCardAttachment{" +
                "headerimg='" + headerimg + '\'' +
                ", nickname='" + nickname + '\'' +
                ", position='" + position + '\'' +
                ", accid='" + accid + '\'' +
                '}';
    }
}
