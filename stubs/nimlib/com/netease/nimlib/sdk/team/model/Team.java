// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import org.json.JSONObject;

import java.io.Serializable;

public class Team implements Serializable {
    /**
     * Team is a class built from JSON in this stub, while in the SDK it is an interface.
     */
    private final String id;
    private final String name;
    private final String icon;
    private final String creator;
    private final int memberCount;
    private final long createTime;

    public Team(JSONObject o) {
        id = o.optString("tid");
        name = o.isNull("name") ? "" : o.optString("name");
        icon = o.isNull("icon") ? null : o.optString("icon");
        creator = o.isNull("owner") ? null : o.optString("owner");
        memberCount = o.optInt("memberCount");
        createTime = o.optLong("createTime");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreator() {
        return creator;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
