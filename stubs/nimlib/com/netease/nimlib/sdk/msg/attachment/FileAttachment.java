// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

/** Attachment of image, video and file messages: the local file (before upload) and its served URL. */
public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String displayName;
    private long size;
    private long duration;
    private int width;
    private int height;

    public FileAttachment(String path, String displayName, long size) {
        this.path = path;
        this.displayName = displayName;
        this.size = size;
    }

    /**
     * Video duration and size are kept on FileAttachment in this stub, while the SDK keeps them on
     * its VideoAttachment subclass.
     */
    public void setVideo(long duration, int width, int height) {
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("url", url);
            o.put("name", displayName);
            o.put("size", size);
            o.put("duration", duration);
            o.put("width", width);
            o.put("height", height);
        } catch (Exception ignored) {
        }
        return o.toString();
    }

    public static FileAttachment fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            FileAttachment a = new FileAttachment(null, o.isNull("name") ? null : o.optString("name"), o.optLong("size"));
            a.url = o.isNull("url") ? null : o.optString("url");
            a.setVideo(o.optLong("duration"), o.optInt("width"), o.optInt("height"));
            return a;
        } catch (Exception e) {
            return null;
        }
    }
}
