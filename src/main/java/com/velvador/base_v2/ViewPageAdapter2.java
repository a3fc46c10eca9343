/*
 * Supplies ViewPager2 with pages from a fixed list of Fragment instances given at construction;
 * both the page count and the fragment for each position come from a private copy of that list.
 */
package com.velvador.base_v2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * @note 轮播适配器2
 */
public class ViewPageAdapter2 extends FragmentStateAdapter {

    private final ArrayList<Fragment> viewSource = new ArrayList<>();

    public ViewPageAdapter2(@NonNull FragmentManager fragmentManager,
                            @NonNull ArrayList<Fragment> viewSource) {
        super(fragmentManager, new Lifecycle() {
            @Override
            public void addObserver(@NonNull LifecycleObserver observer) {

            }

            @Override
            public void removeObserver(@NonNull LifecycleObserver observer) {

            }

            @NonNull
            @Override
            public State getCurrentState() {
                return null;
            }
        });
        // Copies the caller's list, so adding or removing items there later does not change the
        // adapter's pages.
        this.viewSource.clear();
        this.viewSource.addAll(viewSource);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns null when the list is empty; otherwise position must lie in 0..size-1, or
        // ArrayList.get throws.
        return !viewSource.isEmpty() ? viewSource.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return viewSource.size();
    }
}
