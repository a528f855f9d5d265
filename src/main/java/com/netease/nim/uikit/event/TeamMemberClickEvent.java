/*
 * Plain mutable holder that pairs an Activity with an accid string, so a single object can carry
 * both to whoever handles a team member click.
 */
package com.netease.nim.uikit.event;

import android.app.Activity;

public class TeamMemberClickEvent {
    private Activity activity;
    private String accid;

    public TeamMemberClickEvent(Activity activity,String accid){
        this.activity=activity;
        this.accid=accid;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
}
