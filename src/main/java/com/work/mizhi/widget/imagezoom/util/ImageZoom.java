/*
 * Shows a full-screen dialog that pages through image urls with a ViewPager. Each page is
 * inflated, gets its image loaded, and closes the dialog on a tap. An "n/count" indicator is kept
 * in step with the selected page. The single-url overload wraps its url in a one-element list and
 * delegates.
 */
package com.work.mizhi.widget.imagezoom.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.work.mizhi.databinding.FragmentImageDetailBinding;
import com.work.mizhi.databinding.PagerImageDetailBinding;
import com.work.mizhi.utils.ImgLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: pages through the urls (starting at the given one) with pinch zoom;
 * a tap closes it.
 */
public class ImageZoom {

    public static void show(Context context, String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        show(context, url, urls);
    }

    public static void show(Context context, String current, List<String> urls) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final PagerImageDetailBinding binding = PagerImageDetailBinding.inflate(LayoutInflater.from(context));
        // Fixed at open time. The adapter and the indicator both use this value, so later changes
        // to urls are not picked up.
        final int count = urls.size();
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // attachToRoot true adds the page to the container itself. The returned root is
                // also the key that isViewFromObject matches.
                FragmentImageDetailBinding page = FragmentImageDetailBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
                ImgLoad.LoadImg(urls.get(position), page.photoView);
                page.photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                return page.getRoot();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Counterpart of instantiateItem: the key is the page's root view.
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.setText((position + 1) + "/" + count);
            }
        });
        // If current is not in the list, indexOf gives -1 and the viewer starts at page 0.
        // Duplicates start at the first copy.
        int index = Math.max(0, urls.indexOf(current));
        binding.pager.setCurrentItem(index);
        // Set directly because the page listener may not fire for the initial item, for example
        // when index 0 is already current.
        binding.indicator.setText((index + 1) + "/" + count);
        // A single picture, or an empty list with count 0, hides the indicator.
        binding.indicator.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
