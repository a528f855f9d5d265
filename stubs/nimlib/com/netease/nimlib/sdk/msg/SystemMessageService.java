// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.ImCore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** System messages loaded from /im/sysmsg at login (re-synced while logged in); unread = status "init" and not reset here (read marks are local). */
public class SystemMessageService {

    public int querySystemMessageUnreadCountByType(List<SystemMessageType> types) {
        int n = 0;
        for (SystemMessage m : ImCore.sysMessages) {
            if (types.contains(m.getType()) && "init".equals(m.getStatus()) && !ImCore.readSysMessages.contains(m.getMessageId())) {
                n++;
            }
        }
        return n;
    }

    public void resetSystemMessageUnreadCountByType(List<SystemMessageType> types) {
        for (SystemMessage m : ImCore.sysMessages) {
            if (types.contains(m.getType())) {
                ImCore.readSysMessages.add(m.getMessageId());
            }
        }
    }

    /** Newest first. */
    public List<SystemMessage> querySystemMessageByTypeBlock(List<SystemMessageType> types, int offset, int limit) {
        List<SystemMessage> list = new ArrayList<>();
        for (SystemMessage m : ImCore.sysMessages) {
            if (types.contains(m.getType())) {
                list.add(m);
            }
        }
        Collections.sort(list, (x, y) -> Long.compare(y.getTime(), x.getTime()));
        return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
    }
}
