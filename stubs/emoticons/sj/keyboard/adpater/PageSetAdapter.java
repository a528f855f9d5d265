// Stand-in for XhsEmoticonsKeyboard (not served by any registry): only the members this app calls.
package sj.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;

/** The pages of all added sets, one after another. */
public class PageSetAdapter extends PagerAdapter {
    private final List<EmoticonPageSetEntity<?>> sets = new ArrayList<>();

    public void add(EmoticonPageSetEntity<?> set) {
        sets.add(set);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (EmoticonPageSetEntity<?> set : sets) {
            count += set.getPageEntityList().size();
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position;
        for (EmoticonPageSetEntity<?> set : sets) {
            List<EmoticonPageEntity> pages = set.getPageEntityList();
            if (index < pages.size()) {
                View view = set.getPageViewInstantiateItem().instantiateItem(container, position, pages.get(index));
                container.addView(view);
                return view;
            }
            index -= pages.size();
        }
        throw new IndexOutOfBoundsException("page " + position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
