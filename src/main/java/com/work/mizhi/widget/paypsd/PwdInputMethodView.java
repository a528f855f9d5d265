/*
 * Keypad view that inflates ten digit buttons and a delete button and tags each with the key
 * string it sends. Every tap goes through one onClick that forwards the tag to the attached
 * InputReceiver.
 */
package com.work.mizhi.widget.paypsd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.mizhi.databinding.ViewPasswordInputBinding;

/**
 * Numeric keypad (0-9 and delete) that types into an InputReceiver, e.g. a PayPwdView.
 */
public class PwdInputMethodView extends LinearLayout implements View.OnClickListener {
    /**
     * Sent by the delete button. Receivers compare against it to tell deletion from a digit.
     */
    public static final String KEY_DEL = "del";

    private InputReceiver inputReceiver;

    public PwdInputMethodView(Context context) {
        this(context, null);
    }

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewPasswordInputBinding binding = ViewPasswordInputBinding.inflate(LayoutInflater.from(context), this, true);
        TextView[] keys = {binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
                binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9};
        for (int i = 0; i < keys.length; i++) {
            // btnN sends the string "N", because each array index equals the button's digit.
            keys[i].setTag(String.valueOf(i));
            keys[i].setOnClickListener(this);
        }
        binding.btnDel.setTag(KEY_DEL);
        binding.btnDel.setOnClickListener(this);
    }

    public void setInputReceiver(InputReceiver inputReceiver) {
        this.inputReceiver = inputReceiver;
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until a receiver is attached.
        if (inputReceiver != null) {
            // Only buttons wired here call this, and all of them carry a String tag.
            inputReceiver.receive((String) v.getTag());
        }
    }

    public interface InputReceiver {
        /**
         * @param key a digit "0".."9" or KEY_DEL
         */
        void receive(String key);
    }
}
