/*
 * Fragment that shows one ranking column as a list, with the first item's cover image as the page
 * background. newInstance stores the column bean's toString output in the arguments under "data".
 * initView parses that string back with Gson on a new thread and copies the items into beans. It
 * then posts the list setup with a 500 ms delay, and posts the cover image, to the views so that
 * both run on their thread.
 */
package com.velvador.unit;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velvador.adapter.HomeRankingViewAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.LineSpeedLayoutManager;
import com.velvador.databinding.UnitHomeRankingPageBinding;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.view.ImageView;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class HomeRankingPageUnit extends BaseFragment<BaseViewModel, UnitHomeRankingPageBinding> {
    /**
     * Filled by the background thread in initView. The posted list setup then reads it.
     */
    private final ArrayList<HomeInfoBean> beans = new ArrayList<>();

    /**
     * The string stored is whatever HomeColumnListBean.toString returns. initView reads it back as
     * JSON, so the two must agree.
     */
    public static HomeRankingPageUnit newInstance(HomeColumnListBean bean) {
        Bundle arguments = new Bundle();
        arguments.putString("data", bean.toString());
        HomeRankingPageUnit page = new HomeRankingPageUnit();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Parsing runs off the main thread. Every view change below goes through post or
        // postDelayed instead of touching the views directly.
        new Thread(() -> {
            beans.clear();
            HomeColumnListBean bean = new Gson().fromJson(getArguments().getString("data"),
                    HomeColumnListBean.class);
            beans.addAll(bean.getData());
            // The list is created 500 ms later on the list view's thread. The adapter receives the
            // beans list filled just above.
            mDatabind.rankingPageList.postDelayed(() -> {
                HomeRankingViewAdapter adapter = new HomeRankingViewAdapter();
                mDatabind.rankingPageList.setLayoutManager(new LineSpeedLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false));
                mDatabind.rankingPageList.setAdapter(adapter);
                adapter.setList(beans);
            }, 500);
            // The background image for the first item is posted to the image view's own thread,
            // like the list.
            if (!beans.isEmpty()) {
                HomeInfoBean homeBean = beans.get(0);
                mDatabind.rankingPageBack.post(() -> {
                    // FIT_XY stretches the cover to fill the background, and the bottom corners
                    // get a radius of 14.
                    mDatabind.rankingPageBack.setScaleType(ImageView.ScaleType.FIT_XY);
                    mDatabind.rankingPageBack.setImageRadius(0, 0, 14, 14);
                    mDatabind.rankingPageBack.setDataSource(homeBean.getCoverImgUrl());
                });
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
