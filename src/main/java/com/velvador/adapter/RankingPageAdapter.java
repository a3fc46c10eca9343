/*
 * Supplies ranking pages from the insertion-ordered fragment map to the shared ViewPageAdapter
 * base, and changes only the page width.
 */
package com.velvador.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvador.base_v2.ViewPageAdapter;

import java.util.LinkedHashMap;

/**
 * 类介绍: 排行榜ViewPager适配器
 */
public class RankingPageAdapter extends ViewPageAdapter {

    public RankingPageAdapter(@NonNull FragmentManager fm, @NonNull LinkedHashMap<String, Fragment> pageList) {
        super(fm, pageList);
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 81% of the pager's width, so part of the next page stays visible.
        return 0.81f;
    }
}
