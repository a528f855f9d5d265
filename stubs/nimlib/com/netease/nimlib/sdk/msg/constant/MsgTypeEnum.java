// Stand-in for the Yunxin IM SDK (com.netease.nimlib, not served by any registry): only the members this app calls.
package com.netease.nimlib.sdk.msg.constant;

/** Names are the msgType values of the wire protocol. */
public enum MsgTypeEnum {
    text, image, video, audio, file, location, custom, tip, notification
}
