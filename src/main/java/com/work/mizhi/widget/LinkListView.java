/*
 * Left-hand list of a two-level linked menu: a header row that acts as the top-level entry,
 * followed by one row per item, with the selected entry drawn in the primary colour. Items must
 * implement IPickerViewData, and each row shows its picker text. selectedPosition is the shared
 * state: -1 means the header is selected, and any other value is an index into dataList that the
 * adapter highlights. A click on the header clears the row selection, colours the header and
 * reports onItemClick(-1, null) to the ItemViewActionListener; this class sets no handler for row
 * clicks.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.interfaces.IPickerViewData;
import com.work.mizhi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动listview 一级菜单(左边)
 */
public class LinkListView<T> extends ListView {
    private Context mContext;
    private MoneyAdapter mAdapter;
    private List<T> dataList;
    /**
     * -1 selects the header; any other value is an index into dataList that does not count the
     * header row.
     */
    private int selectedPosition = -1;
    private TextView topTxt;
    private View headerview;
    private ItemViewActionListener mListener;


    /**
     * Choosing a row greys the header again; passing -1 leaves the header colour to the caller, as
     * the header click does. notifyDataSetInvalidated makes the list redraw every row with the new
     * highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (selectedPosition != -1) {
            topTxt.setTextColor(mContext.getResources().getColor(R.color.text4));
        }
        this.selectedPosition = selectedPosition;
        mAdapter.notifyDataSetInvalidated();
    }

    private void init() {
        headerview = LayoutInflater.from(mContext).inflate(R.layout.item_link, null);
        topTxt = headerview.findViewById(R.id.txt);
        dataList = new ArrayList<>();
        mAdapter = new MoneyAdapter();
        setAdapter(mAdapter);

        addHeaderView(headerview);
        topTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(-1);
                topTxt.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (mListener != null) {
                    mListener.onItemClick(-1, null);
                }
            }
        });
    }

    /**
     * Copies the given list into dataList, so later changes to the caller's list are not seen;
     * null just clears it. The selection resets to -1, but the header colour is not changed here.
     */
    public void updateView(List<T> list) {
        selectedPosition=-1;
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Redraws the rows after the caller changes the list returned by getData.
     */
    public void Refresh(){
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<T> getData() {
        return dataList;
    }

    public int getSelectedPosition() {
        // No selection is reported as -1.
        return selectedPosition;
    }


    public LinkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LinkListView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public void setItemViewActionListener(ItemViewActionListener listener) {
        this.mListener = listener;
    }

    class MoneyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_link, null);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.txt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // This cast requires every item to implement IPickerViewData.
            IPickerViewData data = (IPickerViewData) dataList.get(position);
            String name = data.getPickerViewText();
            holder.textView.setText(name);
            // Both colours are set on every bind because rows are recycled and may still carry the
            // previous highlight.
            if (selectedPosition == position) {
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.text4));
            }

            return convertView;
        }
    }

    class ViewHolder {
        TextView textView;
    }
}
