/*
 * A custom chat attachment that carries an article: accid, thumbnail URL, title, description,
 * enterprise name, article id, article URL and platform. packData writes these eight fields into a
 * fastjson object under fixed keys, and parseData reads them back from the same keys, so the two
 * methods must stay in step. Both constructors pass 9 to the CustomAttachment constructor.
 */
package com.work.mizhi.chat.session.extension;

import com.alibaba.fastjson.JSONObject;

public class ArticleAttachmentNew extends CustomAttachment {

    /**
     * parseData and packData share these key constants, so renaming any of them stops attachments
     * packed under the old key from parsing into that field.
     */
    private final String KEY_ACCID = "accid";
    private final String KEY_IMG = "thumbImgURL";
    private final String KEY_TITLE = "title";
    private final String KEY_DESC = "desc";
    private final String KEY_ENTERPRISE_NAME = "enterpriseName";
    private final String KEY_ARTICLE_ID = "articleId";
    private final String KEY_ARTICLE_URL = "articleURL";
    private final String KEY_PLATFORM = "platform";

    private String accid;
    private String thumbImgURL;
    private String title;
    private String desc;
    private String enterpriseName;
    private String articleId;
    private String articleURL;
    private String platform;

    /**
     * Leaves every field null until parseData or the full constructor fills it.
     */
    public ArticleAttachmentNew() {
        super(9);
    }

    public ArticleAttachmentNew(String accid, String thumbImgURL, String title, String desc,
                                String enterpriseName, String articleId, String articleURL, String platform) {
        // Delegating to this() keeps the value passed to the superclass in one place.
        this();
        this.accid = accid;
        this.thumbImgURL = thumbImgURL;
        this.title = title;
        this.desc = desc;
        this.enterpriseName = enterpriseName;
        this.articleId = articleId;
        this.articleURL = articleURL;
        this.platform = platform;
    }

    @Override
    protected void parseData(JSONObject data) {
        accid = data.getString(KEY_ACCID);
        thumbImgURL = data.getString(KEY_IMG);
        title = data.getString(KEY_TITLE);
        desc = data.getString(KEY_DESC);
        enterpriseName = data.getString(KEY_ENTERPRISE_NAME);
        articleId = data.getString(KEY_ARTICLE_ID);
        articleURL = data.getString(KEY_ARTICLE_URL);
        platform = data.getString(KEY_PLATFORM);
    }

    @Override
    protected JSONObject packData() {
        // Every field is written under the same key that parseData reads, so a packed attachment
        // parses back to the same values.
        JSONObject data = new JSONObject();
        data.put(KEY_ACCID, accid);
        data.put(KEY_IMG, thumbImgURL);
        data.put(KEY_TITLE, title);
        data.put(KEY_DESC, desc);
        data.put(KEY_ENTERPRISE_NAME, enterpriseName);
        data.put(KEY_ARTICLE_ID, articleId);
        data.put(KEY_ARTICLE_URL, articleURL);
        data.put(KEY_PLATFORM, platform);
        return data;
    }

    public String getAccid() {
        return accid;
    }

    public String getThumbImgURL() {
        return thumbImgURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleURL() {
        return articleURL;
    }

    public String getPlatform() {
        return platform;
    }
}
