/*
 * Drop-down popup that lists feedback types by name in a ListView and passes each tap to a click
 * listener supplied by the caller. The constructor stores the inflater and the list before init
 * runs, because init creates the adapter, and the adapter's callbacks read both fields straight
 * from the outer instance. The list is held by reference rather than copied. The window does not
 * react to a selection itself; closing it is left to the listener.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.bean.FeedBackTypeBean;

import java.util.List;

public class FeedBackPopWindow<T> extends PopupWindow {
    private ListView mListView;
    private FeedBackPopWindow<T>.PopUpAdapter popAdapter;
    private List<T> list;
    private LayoutInflater inflater;


    public FeedBackPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        init(itemClickListener);
    }

    private void init(AdapterView.OnItemClickListener itemClickListener) {
        View view = this.inflater.inflate(R.layout.spiner_window_layout, (ViewGroup) null);
        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable lets the window take key and touch focus, and with a background drawable set,
        // a touch outside it or the back key closes it.
        this.setFocusable(true);
        // Colour 0 is fully transparent, so only the inflated layout shows.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.mListView = view.findViewById(R.id.popup_listview);
        this.popAdapter = new PopUpAdapter();
        this.mListView.setAdapter(this.popAdapter);
        this.mListView.setOnItemClickListener(itemClickListener);
    }
    private class ViewHolder {
        private TextView textTv;

        private ViewHolder() {
        }
    }

    private class PopUpAdapter extends BaseAdapter {
        private PopUpAdapter() {
        }

        public int getCount() {
            return FeedBackPopWindow.this.list.size();
        }

        public Object getItem(int paramInt) {
            return FeedBackPopWindow.this.list.get(paramInt);
        }

        public long getItemId(int paramInt) {
            // The position doubles as the id, so ids stay unique only within the current list
            // order.
            return (long) paramInt;
        }

        public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
            FeedBackPopWindow<T>.ViewHolder holder;
            View convertView;
            // A row is inflated and its text view cached in a ViewHolder tag only when the
            // ListView has no recycled row to offer; a reused row gets its holder back from the
            // tag without another lookup.
            if (paramView == null) {
                holder = new ViewHolder();
                convertView = FeedBackPopWindow.this.inflater.inflate(R.layout.pop_up_spinner_layout_item, (ViewGroup) null);
                holder.textTv = convertView.findViewById(R.id.pop_up_item_text_tv);
                convertView.setTag(holder);
            } else {
                holder = (FeedBackPopWindow<T>.ViewHolder) paramView.getTag();
                convertView = paramView;
            }

            // Each item is cast to FeedBackTypeBean whatever T is, so the list must hold
            // FeedBackTypeBean objects for its rows to bind.
            FeedBackTypeBean info = (FeedBackTypeBean) getItem(paramInt);
            holder.textTv.setText(info.getName());
            return convertView;
        }
    }
}
