/*
 * Callback contract: one method for network loss, one for connection with its type.
 */
package com.work.mizhi.utils.net;

//获取网络状态
public interface NetStateChangeObserver {

    void onNetDisconnected();

    void onNetConnected(NetworkType networkType);

}
