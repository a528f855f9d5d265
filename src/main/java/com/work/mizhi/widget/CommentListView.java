/*
 * A list widget that renders a post's comments as "name：content" rows from one backing list.
 * updateView replaces the rows from a DynamicBean, writes the total count into a footer, and
 * attaches that footer only when the count exceeds four; tapping the footer text opens the detail
 * screen with the whole bean. updateView2 replaces rows from a plain list and AddData appends one.
 * getData exposes the live list, so callers who edit it must call Refresh. Row taps go to the
 * listener set through setItemViewActionListener.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.activity.DynamicDetailsActivity;
import com.work.mizhi.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

public class CommentListView extends MyListView {

    private Context mContext;
    private MoneyAdapter mAdapter;
    private List<DynamicBean.CommentsBean> dataList;
    private View footerview;
    private TextView tipsTxt;
    private ItemViewActionListener mListener;

    public CommentListView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * The footer is inflated once here; updateView adds and removes this same instance.
     */
    private void init() {
        dataList = new ArrayList<>();
        mAdapter = new MoneyAdapter();
        setAdapter(mAdapter);
        footerview = LayoutInflater.from(mContext).inflate(R.layout.item_link2, null);
        tipsTxt = footerview.findViewById(R.id.tipsTxt);
    }


    class ViewHolder {
        TextView nameTxt;
        TextView contentTxt;

    }

    /**
     * comment_count is separate from the comments list, e.g. a bean with 3 comments and
     * comment_count 7 shows 3 rows plus a footer reading 更多评论7条 V.
     */
    public void updateView(DynamicBean bean, int comment_count) {
        dataList.clear();
        if (bean.getComments() != null) {
            dataList.addAll(bean.getComments());
        }
        setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        tipsTxt.setText("更多评论" + comment_count + "条 V");
        // Removing first keeps repeated updateView calls from stacking the footer;
        // removeFooterView returns false when it is absent.
        removeFooterView(footerview);
        // Count 5 shows the footer, count 4 or less does not.
        if (comment_count>4){
            addFooterView(footerview);
        }
        // The listener is replaced on each call, so it carries the latest bean. The putExtra call
        // requires DynamicBean to be Serializable or Parcelable.
        tipsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, DynamicDetailsActivity.class);
                intent.putExtra("data",bean);
                mContext.startActivity(intent);
            }
        });
    }

    public void updateView2(List<DynamicBean.CommentsBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a row without changing the footer or its count.
     */
    public void AddData(DynamicBean.CommentsBean bean) {
        dataList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    public void Refresh() {

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<DynamicBean.CommentsBean> getData() {
        return dataList;
    }


    /**
     * Reads dataList directly, so each change to that list needs notifyDataSetChanged before it
     * shows.
     */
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the holder stored in the tag, skipping repeat findViewById
            // lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment, null);
                holder = new ViewHolder();
                holder.nameTxt = convertView.findViewById(R.id.nameTxt);
                holder.contentTxt = convertView.findViewById(R.id.contentTxt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final DynamicBean.CommentsBean data = dataList.get(position);
            holder.nameTxt.setText(data.getTitle()+"：");
            holder.contentTxt.setText(data.getContent());
            // A fresh listener per bind captures this row's position and comment, so a recycled
            // view reports the current row. With no mListener set, taps do nothing.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position, data);
                    }
                }
            });

            return convertView;
        }

    }


    public void setItemViewActionListener(ItemViewActionListener listener) {
        mListener = listener;
    }



}
