// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.data;

import android.view.View;

import java.util.List;

/** One page of emoticons: line rows of row cells, with the delete cell last when asked. */
public class EmoticonPageEntity {
    public enum DelBtnStatus { GONE, LAST }

    private final List<?> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private View rootView;

    public EmoticonPageEntity(List<?> emoticonList, int line, int row, DelBtnStatus delBtnStatus) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
    }

    public List<?> getEmoticonList() {
        return emoticonList;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
