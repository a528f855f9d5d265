package com.work.mizhi.widget.IndexesRecycleview.cn;

import com.netease.nim.uikit.business.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds CNPinyin items; the index letter is the pinyin initial of the first character
 * ('#' for an empty text or a character without one).
 */
public class CNPinyinFactory {

    public static <T extends CN> ArrayList<CNPinyin<T>> createCNPinyinList(List<T> list) {
        ArrayList<CNPinyin<T>> result = new ArrayList<>();
        if (list != null) {
            for (T t : list) {
                String text = t.chinese() == null ? "" : t.chinese().trim();
                char letter = text.isEmpty() ? '#' : PinYin.getLeadingUp(text.charAt(0)).charAt(0);
                result.add(new CNPinyin<>(t, letter));
            }
        }
        return result;
    }
}
