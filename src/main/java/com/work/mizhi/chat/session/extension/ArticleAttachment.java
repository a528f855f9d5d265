/*
 * Carries an image-and-text share inside a custom chat message. The four-argument constructor
 * fills it for sending, while the parser creates it empty and then fills it through parseData from
 * the received data object. packData and parseData use the same four keys, so a packed instance
 * read back yields the same values.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 图文分享
 */

public class ArticleAttachment extends CustomAttachment {

    private final String KEY_IMG = "img";
    private final String KEY_CONTENT = "content";
    private final String KEY_QIYE = "qiye";
    private final String KEY_URL = "url";

    private String img;//封面
    private String url;//连接
    private String content;//内容
    private String qiyename;//公司名称

    public ArticleAttachment() {
        super(CustomAttachmentType.Article);
    }

    /**
     * The title argument is stored as content and travels under the content key.
     */
    public ArticleAttachment(String image, String title, String url, String qiyeName) {
        this(); //默认项
        this.img = image;
        this.url = url;
        this.content = title;
        this.qiyename = qiyeName;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Any key absent from data leaves the matching field null.
        url = data.getString(KEY_URL);
        img = data.getString(KEY_IMG);
        content = data.getString(KEY_CONTENT);
        qiyename = data.getString(KEY_QIYE);
    }

    @Override
    protected JSONObject packData() {//对应解析
        JSONObject data = new JSONObject();
        data.put(KEY_IMG, img);
        data.put(KEY_URL, url);
        data.put(KEY_CONTENT, content);
        data.put(KEY_QIYE, qiyename);
        return data;
    }

    public String getImg() {
        return img;
    }


    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getQiyeName() {
        return qiyename;
    }


}
