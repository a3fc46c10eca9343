/*
 * Fragment that wraps a single HomeOftenItemUnit inside its own inner ViewPager. It is used as one
 * category page of the often-listen section. Its items arrive through the data constructor. If it
 * is built with the no-arg constructor, beans stays null and the pager gets no adapter.
 */
package com.velvador.unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvador.base.BaseFragment;
import com.velvador.base_v2.ViewPageAdapter;
import com.velvador.databinding.UnitHomeOftenPageBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;

import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class HomeOftenPageUnit extends
        BaseFragment<BaseViewModel, UnitHomeOftenPageBinding> {
    private final LinkedList<Fragment> pages = new LinkedList<>();
    /**
     * Stored by reference. HomeOftenItemUnit copies it when the page is built.
     */
    private List<HomeInfoBean> beans;

    public HomeOftenPageUnit() {

    }

    public HomeOftenPageUnit(List<HomeInfoBean> data) {
        beans = data;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.oftenPage.setPageMargin(30);
        // A null list means the fragment was created without data, so no page or adapter is set.
        if (beans != null) {
            pages.add(new HomeOftenItemUnit(beans));
            // Uses the child fragment manager because the inner page is nested inside this
            // fragment.
            mDatabind.oftenPage.setAdapter(new ViewPageAdapter(getChildFragmentManager(), pages));
            mDatabind.oftenPage.setAutoHeightEnabled(true);
        }
    }

    @Override
    public void createObserver() {
        super.createObserver();
    }
}
