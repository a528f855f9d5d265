package com.work.mizhi.widget.IndexesRecycleview.cn;

/**
 * An item that can be sorted and grouped by the pinyin initial of its Chinese text.
 */
public interface CN {
    String chinese();
}
