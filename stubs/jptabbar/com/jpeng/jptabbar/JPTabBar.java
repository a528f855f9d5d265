// Stand-in for JPTabBar (not served by any registry): only the members this app calls.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of titled tabs with normal/selected icons. A tap selects the tab and the ViewPager
 * page of the same index; paging selects the tab. Each tab can show a red badge.
 */
public class JPTabBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<TextView> tabs = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private ViewPager viewPager;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setTitles(int... titleResIds) {
        titles = new String[titleResIds.length];
        for (int i = 0; i < titleResIds.length; i++) {
            titles[i] = getResources().getString(titleResIds[i]);
        }
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title; the first is selected. */
    public void generate() {
        removeAllViews();
        tabs.clear();
        badges.clear();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            FrameLayout cell = new FrameLayout(getContext());
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(11);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * dp), 0, (int) (4 * dp));
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(9);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(Color.RED);
            dot.setCornerRadius(8 * dp);
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.leftMargin = (int) (14 * dp);
            lp.topMargin = (int) (2 * dp);
            cell.addView(badge, lp);
            cell.setOnClickListener(v -> setSelectTab(index));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            badges.add(badge);
        }
        select(0);
    }

    /** Links the pager: tabs switch its pages and its paging selects the tabs. */
    public void setContainer(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void setSelectTab(int index) {
        select(index);
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** A small red dot on the tab. */
    public void showCircleBadge(int index) {
        showBadge(index, "");
    }

    /** A red badge with the text (e.g. an unread count) on the tab. */
    public void showBadge(int index, String text) {
        TextView badge = badges.get(index);
        float dp = getResources().getDisplayMetrics().density;
        int size = (int) ((text.isEmpty() ? 8 : 16) * dp);
        badge.setText(text);
        badge.setMinWidth(size);
        badge.setPadding(text.isEmpty() ? 0 : (int) (4 * dp), 0, text.isEmpty() ? 0 : (int) (4 * dp), 0);
        android.view.ViewGroup.LayoutParams lp = badge.getLayoutParams();
        lp.width = text.isEmpty() ? size : LayoutParams.WRAP_CONTENT;
        lp.height = size;
        badge.setLayoutParams(lp);
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge(int index) {
        badges.get(index).setVisibility(GONE);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            boolean on = i == index;
            int[] icons = on ? selectedIcons : normalIcons;
            TextView tab = tabs.get(i);
            tab.setSelected(on);
            // Tab colours are fixed here; the library takes its selected and normal colours from
            // layout attributes, which this stub's constructor ignores.
            tab.setTextColor(on ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.setCompoundDrawablesWithIntrinsicBounds(0, i < icons.length ? icons[i] : 0, 0, 0);
        }
    }
}
