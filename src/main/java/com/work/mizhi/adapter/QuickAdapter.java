/*
 * Gives RecyclerView a base adapter. Subclasses supply the layout for each view type and fill each
 * row in convert. VH caches child views by id so repeated binds skip findViewById. The adapter
 * also carries a list of group-start positions for letter-indexed lists; it only stores this list
 * and never computes it.
 */
package com.work.mizhi.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：子类给出条目布局和绑定
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {

    /**
     * The list is held by reference; null is allowed and counts as zero rows.
     */
    private List<T> mDatas;
    /**
     * 分组首条的位置（字母索引列表用）
     */
    private List<Integer> letterSorePositionArray = new ArrayList<>();

    public QuickAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract int getLayoutId(int viewType);

    /**
     * A JSONException thrown here is caught and printed in onBindViewHolder, and the row keeps
     * whatever convert had set before the throw.
     */
    public abstract void convert(VH holder, T data, int position) throws JSONException;

    public List<Integer> getLetterSoreIndexArray() {
        // The live list is returned, not a copy.
        return letterSorePositionArray;
    }

    public void setSortLetterIndexArray(List<Integer> letterSorePositionArray) {
        this.letterSorePositionArray = letterSorePositionArray;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item root's layout params apply
        // without attaching it twice.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        try {
            convert(holder, mDatas.get(position), position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // The first lookup of an id searches the item view and caches the result. An id that
            // is not found caches null and is searched again on every call.
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            // The cast is unchecked, so a wrong V fails with ClassCastException where the caller
            // assigns it.
            return (V) view;
        }
    }
}
