/*
 * A vertical layout made of a text view and a toggle below it. After new text is laid out, text
 * longer than MAX_LINES is folded and the toggle is shown. Tapping the toggle switches between the
 * full text and the folded form. The expanded flag links setDesc, the posted layout check and
 * onClick.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.mizhi.databinding.CollapsibleTextviewBinding;

/**
 * Text that folds to MAX_LINES lines with a 展开/收起 toggle below it when it is longer.
 */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_LINES = 4;

    private TextView descTv;
    private TextView spreadTv;
    /**
     * The fold state, reset to false by every setDesc call.
     */
    private boolean expanded = false;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the inflated layout to this LinearLayout, so both child views live inside it.
        CollapsibleTextviewBinding binding = CollapsibleTextviewBinding.inflate(LayoutInflater.from(context), this, true);
        descTv = binding.tvContext;
        spreadTv = binding.btSpread;
        spreadTv.setOnClickListener(this);
    }

    public void setDesc(CharSequence text, CollapsibleTextView view, TextView.BufferType bufferType) {
        expanded = false;
        // Starts unlimited and with the toggle hidden, so getLineCount measures the full text.
        // Short text then shows completely with no toggle.
        descTv.setMaxLines(Integer.MAX_VALUE);
        descTv.setText(text, bufferType);
        spreadTv.setVisibility(View.GONE);
        // The line count is known only after layout.
        descTv.post(new Runnable() {
            @Override
            public void run() {
                // Six laid-out lines are cut to 4 and the toggle reads 展开. Three lines leave
                // everything as it is.
                if (!expanded && descTv.getLineCount() > MAX_LINES) {
                    descTv.setMaxLines(MAX_LINES);
                    spreadTv.setText("展开");
                    spreadTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Only the line limit changes. The text itself is never cut, so expanding shows it all
        // again.
        descTv.setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINES);
        spreadTv.setText(expanded ? "收起" : "展开");
    }
}
