/*
 * A FragmentStatePagerAdapter fed either by an ordered list of fragments or by a title-to-fragment
 * map. The list source takes precedence in getItem and getCount, and the map's insertion order
 * gives both page order and titles. Only the current fragment is resumed, and the others are held
 * below that state.
 */
package com.velvador.base_v2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class ViewPageAdapter
        extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> viewSource = new ArrayList<>();
    private final LinkedHashMap<String, Fragment> mapSource = new LinkedHashMap<>();

    public ViewPageAdapter(@NonNull FragmentManager fm, LinkedList<Fragment> views) {
        // With this behavior, only the current page's fragment reaches RESUMED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewSource.clear();
        this.viewSource.addAll(views);
    }

    public ViewPageAdapter(@NonNull FragmentManager fm, LinkedHashMap<String, Fragment> views) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.viewSource.clear();
        this.mapSource.clear();
        this.mapSource.putAll(views);
    }

    @Override
    public Fragment getItem(int position) {
        // The list is checked first. The map constructor leaves it empty, so a map-built adapter
        // falls through.
        if (!this.viewSource.isEmpty()) return this.viewSource.get(position);
        // The values are copied into a new list on every call, in insertion order.
        if (!this.mapSource.isEmpty())
            return new LinkedList<>(this.mapSource.values()).get(position);
        return null;
    }

    @Override
    public int getCount() {
        if (!this.viewSource.isEmpty()) return this.viewSource.size();
        if (!this.mapSource.isEmpty()) return this.mapSource.size();
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Map keys serve as titles in the same order as getItem. A list-built adapter defers to
        // the superclass title.
        if (!this.mapSource.isEmpty())
            return new LinkedList<>(this.mapSource.keySet()).get(position);
        return super.getPageTitle(position);
    }
}
