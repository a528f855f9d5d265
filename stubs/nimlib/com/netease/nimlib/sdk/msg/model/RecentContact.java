// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One conversation of the logged-in account with its last message and unread count. */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final IMMessage lastMessage;
    private final int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType, IMMessage lastMessage, int unreadCount) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTime() {
        return lastMessage == null ? 0 : lastMessage.getTime();
    }
}
