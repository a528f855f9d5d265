// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.LinkedHashMap;
import java.util.Map;

/** State behind NimUIKit. */
public class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();
    private static ContactEventListener contactEventListener;
    public static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();
    public static SessionCustomization p2pCustomization;
    public static SessionCustomization teamCustomization;
    public static LocationProvider locationProvider;

    public static UIKitOptions getOptions() {
        return options;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    /** The registered holder for this attachment's class (or a superclass), or null. */
    public static Class<? extends MsgViewHolderBase> viewHolderFor(MsgAttachment attachment) {
        for (Map.Entry<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> e : viewHolders.entrySet()) {
            if (attachment != null && e.getKey().isInstance(attachment)) {
                return e.getValue();
            }
        }
        return null;
    }
}
