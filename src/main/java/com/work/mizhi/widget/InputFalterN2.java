/*
 * Input filter for a decimal amount field that allows at most two digits after the decimal point.
 * It judges each change against the EditText's whole current text, not against dest or the
 * insertion point. Returning source accepts the change, and returning an empty string drops it.
 */
package com.work.mizhi.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.work.mizhi.utils.CommonUtils;

import java.util.regex.Pattern;

public class InputFalterN2 implements InputFilter {

    /**
     * The first pattern matches an empty string or a single digit; the second matches an empty
     * string or a single dot.
     */
    public static final String LETTER_NUMBER0_9 = "^\\d?$", LETTER_NUMBER_DIAN = "^\\.?$";

    EditText inputEdit;

    public InputFalterN2(EditText inputEdit) {
        this.inputEdit = inputEdit;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean ok_And_0 = Pattern.matches(LETTER_NUMBER0_9, source.toString());
        boolean ok_And_point = Pattern.matches(LETTER_NUMBER_DIAN, source.toString());
        String old = inputEdit.getText().toString();
        // On an empty field a single digit is accepted and a leading dot is dropped.
        if (CommonUtils.isEmpty(old) && ok_And_0)
            return source;
        else if (CommonUtils.isEmpty(old) && source.toString().equals("."))
            return "";
        else if (!CommonUtils.isEmpty(old) && old.length() == 1) {
            // A lone 0 may only be followed by a dot, so "0" plus "5" is dropped while "0" plus
            // "." gives "0.".
            if (old.equals("0")) {
                if (source.toString().equals("."))
                    return source;
                else
                    return "";
            } else {
                return source;
            }
        } else if (!CommonUtils.isEmpty(old) && old.length() == 2) {
            // Two characters that include a dot, such as "0.", accept only one digit or an empty
            // change.
            if (old.contains(".")) {
                if (ok_And_0)
                    return source;
                else
                    return "";
            } else {
                return source;
            }
        } else {
            if (old.contains(".")) {
                // A dot third from the end means two decimals are already typed. For "3.57",
                // indexOf is 1 and length minus 3 is 1, so further input is dropped; for "3.5" it
                // is 1 against 0, so one more digit passes.
                if (old.indexOf(".") == old.length() - 3) {
                    return "";
                }
                if (ok_And_0)
                    return source;
                else
                    return "";
            } else {
                return source;
            }
        }
    }
}
