// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import org.json.JSONObject;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private final long messageId;
    private final SystemMessageType type;
    private final String fromAccount;
    private final String targetId;
    private final String content;
    private final long time;
    private final String status;

    public SystemMessage(JSONObject o) {
        messageId = o.optLong("id");
        SystemMessageType t = null;
        for (SystemMessageType v : SystemMessageType.values()) {
            if (v.name().equalsIgnoreCase(o.optString("type"))) {
                t = v;
            }
        }
        type = t;
        fromAccount = o.isNull("fromAccount") ? null : o.optString("fromAccount");
        targetId = o.isNull("targetId") ? null : o.optString("targetId");
        content = o.isNull("content") ? null : o.optString("content");
        time = o.optLong("time");
        status = o.isNull("status") ? null : o.optString("status");
    }

    public long getMessageId() {
        return messageId;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    /** "init" until handled, then e.g. "passed" or "declined". */
    public String getStatus() {
        // This stub returns the raw status string, while the SDK returns its SystemMessageStatus
        // enum.
        return status;
    }
}
