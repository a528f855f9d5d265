package com.work.mizhi.event;

/**
 * 事件载体，同步网易用户信息
 */
public class SynYxUserInfoEvent {
}
