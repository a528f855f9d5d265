// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

/** A set of emoticons cut into pages. */
public class EmoticonPageSetEntity<T> {
    private final List<EmoticonPageEntity> pages = new ArrayList<>();
    private final PageViewInstantiateListener<EmoticonPageEntity> pageViewInstantiateListener;

    private EmoticonPageSetEntity(Builder<T> builder) {
        pageViewInstantiateListener = builder.pageViewInstantiateListener;
        int perPage = Math.max(1, builder.line * builder.row - (builder.delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0));
        for (int i = 0; i < builder.emoticonList.size(); i += perPage) {
            List<T> list = builder.emoticonList.subList(i, Math.min(i + perPage, builder.emoticonList.size()));
            pages.add(new EmoticonPageEntity(list, builder.line, builder.row, builder.delBtnStatus));
        }
    }

    public List<EmoticonPageEntity> getPageEntityList() {
        return pages;
    }

    public PageViewInstantiateListener<EmoticonPageEntity> getPageViewInstantiateItem() {
        return pageViewInstantiateListener;
    }

    public static class Builder<T> {
        private int line;
        private int row;
        private ArrayList<T> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener<EmoticonPageEntity> pageViewInstantiateListener;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(ArrayList<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener<EmoticonPageEntity> listener) {
            pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus status) {
            delBtnStatus = status;
            return this;
        }

        /** Icon of the set's tab; the keyboard shows one set and no tabs. */
        public Builder<T> setIconUri(int icon) {
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
