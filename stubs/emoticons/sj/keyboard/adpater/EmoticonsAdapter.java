// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

/** The cells of one page; with DelBtnStatus.LAST the page is full and its last cell deletes. */
public class EmoticonsAdapter<T> extends BaseAdapter {
    private final Context context;
    private final EmoticonPageEntity pageEntity;
    private final EmoticonClickListener<T> clickListener;
    private EmoticonDisplayListener<T> displayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity pageEntity, EmoticonClickListener<T> clickListener) {
        this.context = context;
        this.pageEntity = pageEntity;
        this.clickListener = clickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<T> displayListener) {
        this.displayListener = displayListener;
    }

    @Override
    public int getCount() {
        return pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST
                ? pageEntity.getLine() * pageEntity.getRow() : pageEntity.getEmoticonList().size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        return position < pageEntity.getEmoticonList().size() ? (T) pageEntity.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            int size = (int) (44 * context.getResources().getDisplayMetrics().density);
            holder.ly_root = new FrameLayout(context);
            holder.ly_root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder.iv_emoticon = new ImageView(context);
            holder.ly_root.addView(holder.iv_emoticon, new FrameLayout.LayoutParams(size * 2 / 3, size * 2 / 3, Gravity.CENTER));
            holder.tv_emoticon = new TextView(context);
            holder.tv_emoticon.setTextSize(24);
            holder.ly_root.addView(holder.tv_emoticon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            holder.rootView = holder.ly_root;
            holder.rootView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final T item = getItem(position);
        final boolean isDelBtn = pageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST && position == getCount() - 1;
        // emoticons without a drawable show as text
        holder.tv_emoticon.setText(item == null || isDelBtn ? "" : item.toString());
        holder.iv_emoticon.setImageDrawable(null);
        holder.rootView.setOnClickListener(clickListener == null ? null : v -> clickListener.onEmoticonClick(item, 0, isDelBtn));
        if (displayListener != null) {
            displayListener.onBindView(position, parent, holder, item, isDelBtn);
        }
        return holder.rootView;
    }

    public static class ViewHolder {
        public View rootView;
        public FrameLayout ly_root;
        public ImageView iv_emoticon;
        public TextView tv_emoticon;
    }
}
