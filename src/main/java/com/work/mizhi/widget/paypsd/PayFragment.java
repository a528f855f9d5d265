/*
 * Bottom-sheet dialog fragment that shows the text passed as EXTRA_CONTENT, a close button and a
 * password field driven by an on-screen keypad. In onCreateView the keypad is bound to the
 * password view, and the password view gets the stored callback. onStart stretches the window
 * across the bottom of the screen.
 */
package com.work.mizhi.widget.paypsd;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.work.mizhi.R;
import com.work.mizhi.databinding.FragmentPayBinding;

/**
 * Bottom dialog asking for the 6-digit pay password; the amount comes as argument
 * "extra_content", the password goes to the callback (the caller dismisses the dialog).
 */
public class PayFragment extends DialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";

    /**
     * Read only in onCreateView, so it must be set before the dialog's view is created. Setting it
     * later does not reach the password view.
     */
    private PayPwdView.InputCallBack inputCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before the dialog is created for the theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPayBinding binding = FragmentPayBinding.inflate(inflater, container, false);
        // Without arguments the content text keeps its layout value.
        if (getArguments() != null) {
            binding.tvContent.setText(getArguments().getString(EXTRA_CONTENT));
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Keypad taps go straight to the password view, which then reports six digits through the
        // callback.
        binding.inputMethodView.setInputReceiver(binding.payPwdView);
        binding.payPwdView.setInputCallBack(inputCallBack);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart. Full width with wrap-content height at the
        // bottom gives the sheet look.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
