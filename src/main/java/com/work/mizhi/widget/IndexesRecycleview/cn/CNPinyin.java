/*
 * Wraps an item with its precomputed index letter so a list can be sorted into letter groups;
 * compareTo orders by letter first, places '#' after every other letter, and breaks ties by the
 * item's text.
 */
package com.work.mizhi.widget.IndexesRecycleview.cn;

import java.io.Serializable;

/**
 * An item with its index letter ('A'..'Z', or '#' for anything else); sorts by letter ('#' last),
 * then by text.
 */
public class CNPinyin<T extends CN> implements Comparable<CNPinyin<T>>, Serializable {
    public final T data;
    /**
     * Set only by the constructor; the factory passes 'A'..'Z' or '#'.
     */
    private final char firstChar;

    CNPinyin(T data, char firstChar) {
        this.data = data;
        this.firstChar = firstChar;
    }

    public char getFirstChar() {
        return firstChar;
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        // With differing letters, '#' always sorts last and other letters compare by char code:
        // 'B' against '#' gives -1, and 'B' against 'D' gives -2.
        if (firstChar != o.firstChar) {
            if (firstChar == '#') {
                return 1;
            }
            if (o.firstChar == '#') {
                return -1;
            }
            return firstChar - o.firstChar;
        }
        // A null text counts as empty, so it sorts before any non-empty text with the same letter.
        String a = data.chinese() == null ? "" : data.chinese();
        String b = o.data.chinese() == null ? "" : o.data.chinese();
        return a.compareTo(b);
    }
}
