/*
 * Spinner-like view: a text label that opens a FeedBackPopWindow of feedback types below itself
 * and shows the name of the entry the user taps. The constructor stores the title and the list,
 * then init inflates the layout into this view and builds the popup, handing it the item-click and
 * dismiss listeners held in fields. Opening the popup is up to the caller, who wires a click on
 * the label through setShowPopWindowListener and then calls showPopWindow or showPopWindowView. A
 * tap closes the popup, updates the label and showText, and passes the position to the
 * OnCustomItemCheckedListener.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.mizhi.R;
import com.work.mizhi.bean.FeedBackTypeBean;

import java.util.List;

public class FeedBackSpinner extends RelativeLayout {
    private Context context;
    private View customSpinnerView;
    private String showTitle;
    public TextView showTextTv;
    private FeedBackPopWindow<FeedBackTypeBean> mpopWindow;
    private OnCustomItemCheckedListener onCustomItemCheckedListener;

    private List<FeedBackTypeBean> textList;

    public void setOnCustomItemCheckedListener(OnCustomItemCheckedListener onCustomItemCheckedListener) {
        this.onCustomItemCheckedListener = onCustomItemCheckedListener;
    }

    /**
     * Runs from the constructor after the field initializers, so itemClickListener and
     * dismissListener already exist when they are passed to the popup. The popup shares textList
     * by reference.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.customSpinnerView = inflater.inflate(R.layout.custom_spinner_layout, this);
        this.showTextTv = this.customSpinnerView.findViewById(R.id.custom_msg_tv);
        this.showTextTv.setText(this.showTitle);
        this.mpopWindow = new FeedBackPopWindow<>(this.getContext(), this.textList, this.itemClickListener);
        this.mpopWindow.setOnDismissListener(this.dismissListener);
    }

    /**
     * Returns the name last picked in the popup, or null before any pick; setSelectionItem does
     * not change it.
     */
    public String getShowText() {
        return showText;
    }

    private String showText;

    public FeedBackSpinner(Context context, String showTitle, List<FeedBackTypeBean> list) {
        super(context);
        this.context = context;
        this.showTitle = showTitle;
        this.textList = list;
        this.init();
    }


    /**
     * Shows the name at position without opening the popup. Position must be a valid index into
     * the list, and neither showText nor the listener is touched.
     */
    public void setSelectionItem(int position) {
        this.showTextTv.setText(this.textList.get(position).getName());
    }

    public void setShowTextColor(int color) {
        this.showTextTv.setTextColor(color);
    }

    public void setShowPopWindowListener(final OnClickListener onClick) {
        this.showTextTv.setOnClickListener(onClick);
    }

    /**
     * Sets the popup to the label's width, then drops it below the label; getWidth returns 0 until
     * the label has been laid out.
     */
    public void showPopWindow() {
        if (this.mpopWindow != null) {
            this.mpopWindow.setWidth(this.showTextTv.getWidth());
            this.mpopWindow.showAsDropDown(this.showTextTv);
        }
    }

    /**
     * Works like showPopWindow, but anchors the popup to the given view and sizes it to that view.
     */
    public void showPopWindowView(View view) {
        if (this.mpopWindow != null) {
            this.mpopWindow.setWidth(view.getWidth());
            this.mpopWindow.showAsDropDown(view);
        }
    }

    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        public void onDismiss() {
        }
    };
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismisses first, then writes the same entry's name to the label and to showText, so
            // the callback runs with the popup closed and the new text in place.
            FeedBackSpinner.this.mpopWindow.dismiss();
            FeedBackSpinner.this.showTextTv.setText(FeedBackSpinner.this.textList.get(position).getName());
            FeedBackSpinner.this.showText = FeedBackSpinner.this.textList.get(position).getName();
            if (FeedBackSpinner.this.onCustomItemCheckedListener != null)
                FeedBackSpinner.this.onCustomItemCheckedListener.OnCustomItemChecked(position);

        }
    };

    /**
     * Called on a popup pick; position indexes the list given to the constructor.
     */
    public interface OnCustomItemCheckedListener {
        void OnCustomItemChecked(int position);
    }
}
