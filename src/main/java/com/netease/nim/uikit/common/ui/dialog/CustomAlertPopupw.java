/*
 * Shows a transparent popup holding a grid of icon-and-text options next to an anchor view.
 * Callers add options with addItem, which appends a (text, drawable id) pair and a click callback
 * to two parallel lists. show() then binds the adapter and item listener to the grid, measures the
 * content and places it above or below the anchor. With the default adapter, a grid click runs the
 * callback at the same position and then dismisses the popup. setAdapter can swap in another
 * adapter and click handling, but show() still does nothing until at least one addItem call has
 * made itemSize positive.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 自定义弹窗
 */

public class CustomAlertPopupw extends PopupWindow {

    // 选项点击事件
    public interface onSeparateItemClickListener {
        void onClick();
    }

    /**
     * 数据
     */
    private int itemSize = 0; // 按钮数量
    /**
     * Kept in step with itemListenerList: index i in both lists describes the same grid cell, and
     * the default item listener relies on that.
     */
    private List<Pair<String, Integer>> itemTextList = new LinkedList<Pair<String, Integer>>(); // 按钮文字集合
    private List<onSeparateItemClickListener> itemListenerList = new LinkedList<onSeparateItemClickListener>(); // 按钮监听集合
    private int defaultColor = R.color.white;

    /**
     * 控件
     */
    private Context context;
    /**
     * The window that show() actually displays and that item clicks dismiss; it wraps viewroot at
     * wrap-content size and is distinct from this PopupWindow instance itself.
     */
    private PopupWindow popu = null;
    private View view;//锚点View
    private View viewroot;//整个窗口
    private GridView listView; // 列表
    private BaseAdapter listAdapter; // listView适配器
    private View.OnClickListener listListener; // listView点击事件
    private AdapterView.OnItemClickListener itemListener; // item点击事件
    /**
     * Its background is switched between two drawables depending on whether the popup opens above
     * or below the anchor.
     */
    private View layout_2;//带箭头部分
    private View bomView;//底部
    private View topView;//顶部

    /**
     * 公共构造方法
     *
     * @param context 上下文
     * @param view    锚点View
     */
    public CustomAlertPopupw(Context context, View view) {
        this.view = view;
        this.context = context;
        this.viewroot = View.inflate(context, R.layout.popu_dialog, null);
        popu = new PopupWindow(viewroot, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        listView = (GridView) viewroot.findViewById(R.id.easy_dialog_grid);
        layout_2 = viewroot.findViewById(R.id.layout);
        bomView = viewroot.findViewById(R.id.bomView);
        topView = viewroot.findViewById(R.id.topView);
        popu.setFocusable(true);// 加上这个popupwindow中的ListView才可以接收点击事件
        popu.setOutsideTouchable(false);

        popu.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));// 透明
        initAdapter();

        // itemSize is still 0 here because items can only be added after construction, so binding
        // normally happens in show().
        if (itemSize > 0) {
            updateListView();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // 列表适配器
        listAdapter = new TAdapter<Pair<String, Integer>>(context, itemTextList, new TAdapterDelegate() {
            @Override
            public int getViewTypeCount() {
                return itemTextList.size();
            }

            @Override
            public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
                return CustomPopuViewHolder.class;
            }

            @Override
            public boolean enabled(int position) {
                return true;
            }
        });

        // 列表item点击事件
        itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // position indexes itemListenerList directly, which works because the adapter
                // renders itemTextList, and addItem fills both lists in the same order.
                itemListenerList.get(position).onClick();
                popu.dismiss();
            }
        };
    }

    /**
     * 设置适配器
     *
     * @param adapter    适配器
     * @param listListener
     */
    public void setAdapter(BaseAdapter adapter, View.OnClickListener listListener) {
        this.listAdapter = adapter;
        this.listListener = listListener;
        // Under this overload, grid clicks dismiss the popup without running any addItem callback.
        this.itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                popu.dismiss();
            }
        };
    }

    /**
     * 设置适配器和列点击监听
     *
     * @param adapter      适配器
     * @param itemListener 列Item点击事件监听
     */
    public void setAdapter(BaseAdapter adapter,
                           AdapterView.OnItemClickListener itemListener) {
        this.listAdapter = adapter;
        // The caller's listener replaces the dismissing one, so a grid click does not close the
        // popup by itself.
        this.itemListener = itemListener;
    }

    /**
     * 添加选项
     *
     * @param text     按钮文字
     * @param imgId    按钮图片
     * @param listener 监听
     */
    public void addItem(String text, int imgId, onSeparateItemClickListener listener) {
        itemTextList.add(new Pair<String, Integer>(text, imgId));
        itemListenerList.add(listener);
        itemSize = itemTextList.size();
    }

    /**
     * 更新ListView列表
     */
    private void updateListView() {
        // Rebinding on every show lets a setAdapter call made between shows take effect, and it
        // picks up items added since the last show.
        listAdapter.notifyDataSetChanged();
        if (this.listView != null) {
            this.listView.setAdapter(listAdapter);
            this.listView.setOnItemClickListener(itemListener);
        }
    }


    /**
     * 显示对话框
     *
     */
    public void show() {
        // With no options added, nothing is shown, even if a custom adapter was set.
        if (itemSize <= 0) {
            return;
        }
        updateListView();
        int[] viewLocation = calculatePopWindowPos(view, viewroot);
        // Shifts the popup 20 pixels left of the centred position; for example, a screen width of
        // 1080 and a popup width of 600 give x = 240, and the popup is shown at 220.
        viewLocation[0] = viewLocation[0] - 20;

        popu.showAtLocation(view, Gravity.START | Gravity.TOP,
                viewLocation[0], viewLocation[1]);

    }

    /**
     * Measures contentView without constraints and returns its top-left screen position. The popup
     * is centred horizontally and placed directly below the anchor, unless the space under the
     * anchor is smaller than the popup, in which case it goes directly above. It also sets
     * topView, bomView and the layout_2 background to match the chosen direction.
     */
    private int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtil.getDisplayHeight();
        final int screenWidth = ScreenUtil.getDisplayWidth();

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // Both edge views are hidden first, so that on repeated shows only the one for the chosen
        // direction ends up visible.
        topView.setVisibility(View.GONE);
        bomView.setVisibility(View.GONE);
        if (isNeedShowUp) {
            bomView.setVisibility(View.VISIBLE);
            layout_2.setBackground(context.getResources().getDrawable(R.drawable.poptop));
            windowPos[0] = (screenWidth - windowWidth) / 2;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            topView.setVisibility(View.VISIBLE);
            layout_2.setBackground(context.getResources().getDrawable(R.drawable.popbom));
            windowPos[0] = (screenWidth - windowWidth) / 2;// 保证水平居中
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

}
