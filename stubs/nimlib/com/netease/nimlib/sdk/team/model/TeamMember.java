// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import org.json.JSONObject;

import java.io.Serializable;

public class TeamMember implements Serializable {
    private final String tid;
    private final String account;
    private final String type;

    public TeamMember(JSONObject o) {
        tid = o.optString("tid");
        account = o.optString("accid");
        type = o.optString("type");
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    /** "Owner" or "Normal". */
    public String getType() {
        return type;
    }
}
