/*
 * Grid view that lays out a list of image urls in three columns, loads each url into a recycled
 * cell, and on a tap opens ImageZoom with the tapped url and the whole list. The list field is the
 * adapter's only data source, and updateView replaces it.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.work.mizhi.databinding.ItemPic2Binding;
import com.work.mizhi.utils.ImgLoad;
import com.work.mizhi.widget.imagezoom.util.ImageZoom;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column grid of picture urls; tapping one opens the zoomable viewer on it.
 */
public class PicView extends MyGridView {
    /**
     * Read by the adapter and the click listener. updateView replaces it by reference, without
     * copying.
     */
    private List<String> pics = new ArrayList<>();
    private PicAdapter adapter = new PicAdapter();

    public PicView(Context context) {
        super(context);
        init();
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setNumColumns(3);
        // Converts 5dp to pixels. For example, at density 3 this is 15px between cells in both
        // directions.
        int space = (int) (5 * getResources().getDisplayMetrics().density);
        setHorizontalSpacing(space);
        setVerticalSpacing(space);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ImageZoom opens at the first index of this url, so with duplicate urls it starts
                // at the first copy.
                ImageZoom.show(getContext(), pics.get(position), pics);
            }
        });
    }

    public void updateView(List<String> list) {
        // A null list becomes an empty grid. The caller's list is kept as is, so later changes to
        // it show after the next notify.
        pics = list == null ? new ArrayList<String>() : list;
        adapter.notifyDataSetChanged();
    }

    private class PicAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemPic2Binding binding;
            // The binding is stored in the root's tag, so a recycled convertView reuses its views
            // without inflating again.
            if (convertView == null) {
                binding = ItemPic2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemPic2Binding) convertView.getTag();
            }
            ImgLoad.LoadImg(pics.get(position), binding.picImg);
            return binding.getRoot();
        }
    }
}
