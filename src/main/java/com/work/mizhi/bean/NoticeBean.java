/*
 * Bundles two flags, for new activity and new friend applications, with a list of ids. Both flags
 * read false and the list is null until set, so callers must null-check getUpdate_ids().
 */
package com.work.mizhi.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {
    private boolean new_act;
    private boolean new_friend_apply;
    private List<String> update_ids;

    public boolean isNew_act() {
        return new_act;
    }

    public void setNew_act(boolean new_act) {
        this.new_act = new_act;
    }

    public boolean isNew_friend_apply() {
        return new_friend_apply;
    }

    public void setNew_friend_apply(boolean new_friend_apply) {
        this.new_friend_apply = new_friend_apply;
    }

    public List<String> getUpdate_ids() {
        return update_ids;
    }

    public void setUpdate_ids(List<String> update_ids) {
        this.update_ids = update_ids;
    }
}
