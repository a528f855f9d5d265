/*
 * Item decoration that reserves a gap above the first item of each group and draws that group's
 * header text into the gap. Group starts come from comparing the adapter's header text of
 * neighbouring positions. The decoration inflates one header TextView once and sizes it to the
 * list width. Both the offset pass and the draw pass reuse that view, changing its text before
 * each draw. The first visible child always gets a header pinned at the top, and an incoming group
 * header pushes it upward.
 */
package com.work.mizhi.widget.IndexesRecycleview.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.databinding.ItemHeaderBinding;

/**
 * Draws a group header (item_header) above the first item of each group; the header of the
 * group at the top stays pinned until the next header pushes it away.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Implemented by the adapter: the header text of the group an item belongs to.
     */
    public interface HeaderAdapter {
        String getHeaderText(int position);
    }

    private final HeaderAdapter adapter;
    /**
     * One shared view is drawn once per header, so its text must be set right before each draw.
     */
    private TextView header;

    public StickyHeaderDecoration(HeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean isFirstOfGroup(int position) {
        // Any position whose text differs from the previous position's text starts a group.
        // getHeaderText must return non-null, since equals is called on its result.
        return position == 0 || !adapter.getHeaderText(position).equals(adapter.getHeaderText(position - 1));
    }

    private TextView getHeader(RecyclerView parent) {
        if (header == null) {
            header = ItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).tvHeader;
        }
        // Measuring runs only when the width differs, for example on the first call or after the
        // list width changes. The height is left unspecified, so the header keeps its natural
        // height.
        if (header.getWidth() != parent.getWidth()) {
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            // The reserved gap equals the header's measured height. onDrawOver draws the header
            // into this gap.
            outRect.top = getHeader(parent).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        TextView header = getHeader(parent);
        int height = header.getHeight();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Child 0 is always handled, so the top group gets its header even when its first item
            // has scrolled away. Any other child is handled only if it starts a group.
            if (position == RecyclerView.NO_POSITION || (i > 0 && !isFirstOfGroup(position))) {
                continue;
            }
            // Puts the header's bottom edge on the child's top edge, inside the gap that
            // getItemOffsets reserved.
            int top = child.getTop() - height;
            if (i == 0) {
                // The top group's header is pinned, and pushed up by the next group's header.
                top = Math.max(0, top);
                if (position + 1 < count && isFirstOfGroup(position + 1) && parent.getChildCount() > 1) {
                    // The next group's header occupies child1.top - height to child1.top, so the
                    // pinned header must end at child1.top - height. Example: height 40 and child
                    // 1 at top 60 give min(0, -20) = -20, so the header is pushed 20px up.
                    top = Math.min(top, parent.getChildAt(1).getTop() - 2 * height);
                }
            }
            // Set just before drawing, because the same view drew the previous header.
            header.setText(adapter.getHeaderText(position));
            // The translation is undone after each draw so the next header starts from the canvas
            // origin.
            c.save();
            c.translate(0, top);
            header.draw(c);
            c.restore();
        }
    }
}
