/*
 * A text-only drop-down menu with an optional header line. Like EasyPopupw, it shows an inner
 * PopupWindow anchored below a view, and each row is bound to a caller listener. show builds a new
 * adapter over the rows added so far. Both constructors funnel into init, which inflates
 * easy_popu2 and adds a centered grey header when the title is non-empty.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.work.mizhi.R;
import com.work.mizhi.bean.PopOnClickBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建Poped
 */
public class EasyPopupwWhite extends PopupWindow {
    private Context mContext;
    private PopupWindow popu = null;
    private ListView listView;
    private View view;
    private View viewroot;
    private MyAdapter myAdapter;
    private List<PopOnClickBean> mData = new ArrayList<PopOnClickBean>();
    /**
     * An empty string means no header; the two-argument constructor keeps it empty.
     */
    private String heardertitle = "";

    public EasyPopupwWhite(Context context, View v) {
        view = v;
        mContext = context;
        heardertitle = "";
        init();
    }

    /**
     * heardertitle must not be null, since init calls equals on it; pass "" for no header.
     */
    public EasyPopupwWhite(Context context, View v, String heardertitle) {
        view = v;
        mContext = context;
        this.heardertitle = heardertitle;
        init();
    }

    /**
     * Runs once per instance, so the header decision is fixed at construction and stays for every
     * later show.
     */
    private void init() {
        viewroot = View.inflate(mContext, R.layout.easy_popu2, null);
        popu = new PopupWindow(viewroot, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        listView = (ListView) viewroot.findViewById(R.id.easy_list_view);
        popu.setFocusable(true);
        popu.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popu.setBackgroundDrawable(dw);

        if (!heardertitle.equals("")) {
            TextView headerView = new TextView(mContext);
            headerView.setTextColor(mContext.getResources().getColor(R.color.col_9F9F9F));
            // setTextSize with one argument uses sp units; the padding on the next line is in
            // pixels.
            headerView.setTextSize(12);
            headerView.setGravity(Gravity.CENTER);
            headerView.setPadding(5, 20, 5, 20);
            headerView.setText(heardertitle);
            // The header becomes the list's first row, before any adapter is set.
            listView.addHeaderView(headerView);
        }

    }

    /**
     * Converts dip to pixels and sets that as the list width; the cast needs a LinearLayout parent
     * in easy_popu2.
     */
    public void setListViewWidht(float dip) {
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        LayoutParams.width = ScreenUtil.dip2px(dip);
        listView.setLayoutParams(LayoutParams);
    }


    /**
     * A new adapter on each show picks up every row added so far.
     */
    private void initAdapter() {
        MyAdapter adapter = new MyAdapter();
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public PopOnClickBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popu2, null);
                holder = new ViewHolder();
                holder.popTxt = (TextView) convertView.findViewById(R.id.popTxt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PopOnClickBean item = getItem(position);
            // Plain text with no tab padding or icon, unlike EasyPopupw.
            holder.popTxt.setText(item.getTit());
            // Taps use each row's own listener, so the header's shift of list positions does not
            // change which callback fires.
            convertView.setOnClickListener(item.getListener());
            return convertView;
        }

    }

    protected class ViewHolder {
        TextView popTxt;
    }

    public void AddItemOnClickener(String text, View.OnClickListener listener) {
        // The icon id is fixed at 0, because this adapter never draws icons.
        PopOnClickBean bean = new PopOnClickBean(0, text, listener);
        mData.add(bean);
    }

    public void show() {
        initAdapter();
        // Drops down from the anchor, offset 53px right and 30px down.
        popu.showAsDropDown(view, 53, 30, 0);
    }

    /**
     * Same as show() but with the caller's vertical offset in pixels.
     */
    public void show(int y0ff) {
        initAdapter();
        popu.showAsDropDown(view, 53, y0ff, 0);
    }

    @Override
    public void dismiss() {
        popu.dismiss();
    }


}
