/*
 * Callback through which a child fragment tells its host that its setup has finished.
 */
package com.netease.nim.uikit.business.contact;

public interface HyFragmentCallBack {

    /**
     * 子Fragment初始化完成
     *
     */
    void childInitComplete();
}
