package com.work.mizhi.chat.session.extension;

/**
 * 消息类型配置
 */

public interface CustomAttachmentType {
    /**
     * 猜拳消息
     */
    int Guess = 1;

    /**
     * 阅后即焚消息
     */
    int SnapChat = 2;

    /**
     * 贴图消息
     */
    int Sticker = 3;

    /**
     * 白板（RTS）消息
     */
    int RTS = 4;

    /**
     * 红包消息
     */
    int RedPacket = 5;

    /**
     * 红包被抢消息
     */
    int OpenedRedPacket = 6;

    /**
     * These numbers are sent in "type", and the parser switches on them. They must stay unique and
     * unchanged, and 0 is taken by DefaultCustomAttachment.
     */
    int business = 7; //名片

    int gxhello = 8; //高校打招呼

    int Article= 9; //图文消息


    int MultiRetweet = 15; //转发聊天消息
}
