/*
 * The four network states: Wi-Fi, mobile, unknown and none.
 */
package com.work.mizhi.utils.net;

/**
 * 网络类型
 */
public enum NetworkType {
    NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN, NETWORK_NO
}
