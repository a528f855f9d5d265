/*
 * Fills one grid cell of the option popup. getResId names the cell layout, inflate looks up its
 * text and image views, and refresh writes the item's first value as white text and sets the image
 * from its second value; refresh ignores items that are not a Pair.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.TViewHolder;

public class CustomPopuViewHolder extends TViewHolder {

    private TextView itemView;
    private ImageView picImg;

    @Override
    protected int getResId() {
        return R.layout.nim_custom_popu_item;
    }

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
        picImg = (ImageView) view.findViewById(R.id.picImg);
    }

    @Override
    protected void refresh(Object item) {
        if (item instanceof Pair) {
            // The cast is unchecked: first must be a String and second a drawable resource id, as
            // CustomAlertPopupw.addItem supplies.
            Pair<String, Integer> txt = (Pair<String, Integer>) item;
            itemView.setText(txt.first);
            itemView.setTextColor(context.getResources().getColor(R.color.white));
            picImg.setImageResource(txt.second);
        }
    }
}
