/*
 * A drop-down menu anchored to a given view, listing icon-and-text rows, each bound to its own
 * click listener. Though it extends PopupWindow, it builds a separate inner PopupWindow holding
 * the inflated list; show and dismiss act on that inner window. Callers add rows with
 * AddItemOnClickener and then call show, which builds a fresh adapter over the rows collected so
 * far. The inner window is focusable and has a fully transparent background.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
 *
 */
public class EasyPopupw extends PopupWindow {
    private Context mContext;
    /**
     * The window actually shown; this object's own PopupWindow is not the one displayed.
     */
    private PopupWindow popu = null;
    private ListView listView;
    private View view;
    private View viewroot;
    private MyAdapter myAdapter;
    private List<PopOnClickBean> mData = new ArrayList<PopOnClickBean>();

    /**
     * The anchor v is kept for showAsDropDown; the constructor only builds the window, and rows
     * are added later.
     */
    public EasyPopupw(Context context, View v) {
        view = v;
        mContext = context;
        viewroot = View.inflate(mContext, R.layout.easy_popu, null);
        popu = new PopupWindow(viewroot, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        listView = (ListView) viewroot.findViewById(R.id.easy_list_view);
        popu.setFocusable(true);
        popu.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popu.setBackgroundDrawable(dw);
        
    }
    
    /**
     * Same setup as the two-argument constructor, plus a dismiss callback on the inner window.
     */
    public EasyPopupw(Context context, View v,OnDismissListener onDismissListener) {
        view = v;
        mContext = context;
        viewroot = View.inflate(mContext, R.layout.easy_popu, null);
        popu = new PopupWindow(viewroot, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        listView = (ListView) viewroot.findViewById(R.id.easy_list_view);
        popu.setFocusable(true);
        popu.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popu.setBackgroundDrawable(dw);
        popu.setOnDismissListener(onDismissListener);
    }

    /**
     * Converts dip to pixels with ScreenUtil and sets that as the list width. The cast needs the
     * list's parent in easy_popu to be a LinearLayout.
     */
    public void setListViewWidht(float dip){
        LinearLayout.LayoutParams LayoutParams = (LinearLayout.LayoutParams) listView.getLayoutParams();
        LayoutParams.width=ScreenUtil.dip2px(dip);
        listView.setLayoutParams(LayoutParams);
    }


    /**
     * A new adapter on each show means the list reflects mData as it stands at that moment.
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
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popu, null);
                holder = new ViewHolder();
                holder.popTxt = (TextView) convertView.findViewById(R.id.popTxt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PopOnClickBean item = getItem(position);
            // Two tab characters pad the text away from the icon.
            holder.popTxt.setText("\t\t" + item.getTit());
            // Resource id 0 means no icon. A nonzero id puts that drawable on the left at its
            // intrinsic size.
            if (item.getResimg() != 0) {
                Drawable drawable = mContext.getResources().getDrawable(item.getResimg());
                holder.popTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // Each row's tap goes straight to the caller's listener; nothing here dismisses the
            // popup.
            convertView.setOnClickListener(item.getListener());
            return convertView;
        }

    }

    protected class ViewHolder {
        TextView popTxt;
    }

    /**
     * Appends one row. This class never removes rows, so they accumulate across shows.
     */
    public void AddItemOnClickener(int resImg, String text, View.OnClickListener listener) {
        PopOnClickBean bean = new PopOnClickBean(resImg, text, listener);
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
    public void dismiss(){
        popu.dismiss();
    }
}
