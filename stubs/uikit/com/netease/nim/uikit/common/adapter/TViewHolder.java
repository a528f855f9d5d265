// Stand-in for the NIM UIKit (com.netease.nim.uikit, not served by any registry): only the members this app calls.
package com.netease.nim.uikit.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** One list row: the layout getResId() is inflated into view, inflate() finds its views, refresh() binds an item. */
public abstract class TViewHolder {
    protected Context context;
    protected View view;

    protected abstract int getResId();

    protected abstract void inflate();

    protected abstract void refresh(Object item);

    View getView(Context context, LayoutInflater inflater) {
        this.context = context;
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }
}
