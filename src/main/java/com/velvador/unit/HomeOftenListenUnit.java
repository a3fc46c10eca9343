/*
 * Home section that shows recommended categories as tabs over a ViewPager. onInitView sets up the
 * header by type and links the tab layout to the pager. onInitData registers an observer and then
 * sends the category request. When the data arrives, the observer builds one HomeOftenPageUnit per
 * category, keyed by category name, and attaches them through the FragmentManager passed to the
 * constructor. The "more" control switches MainActivityV2's main pager.
 */
package com.velvador.unit;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvador.base_v2.BaseUnit;
import com.velvador.base_v2.ViewPageAdapter;
import com.velvador.databinding.UnitOftenListenBinding;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.ui_v2.home.bean.RecommendCateDataBean;

import java.util.LinkedHashMap;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class HomeOftenListenUnit extends BaseUnit<UnitOftenListenBinding,
        HomeColumnListBean> implements View.OnClickListener {
    private final HomeRequest homeRequest = new HomeRequest();
    /**
     * Insertion order keeps the tabs in response order. A repeated category name replaces the
     * earlier page but keeps its original tab position.
     */
    private final LinkedHashMap<String, Fragment> pages = new LinkedHashMap<>();
    /**
     * This is the caller's FragmentManager. The category pages are added through it rather than
     * through a child manager.
     */
    private FragmentManager manager;

    public HomeOftenListenUnit(Context context, FragmentManager manager, HomeColumnListBean data) {
        super(context, data);
        this.manager = manager;
    }

    @Override
    protected void onInitView() {
        if (mDatabean.getType() == 1) {
            mDatabind.iconTop.setVisibility(View.VISIBLE);
            mDatabind.icon.setDataSource(mDatabean.getIcon());
        }
        if (mDatabean.getType() == 2) {
            mDatabind.textTop.setVisibility(View.VISIBLE);
            mDatabind.text.setText(mDatabean.getTitle());
            if (mDatabean.getSubTitle() == null || mDatabean.getSubTitle().isEmpty()) {
                mDatabind.tips.setVisibility(View.GONE);
            }
            mDatabind.tips.setText(mDatabean.getSubTitle());
        }
        // This limit of 3 applies only until data arrives. The observer then resets it to the
        // category count.
        mDatabind.oftenPage.setOffscreenPageLimit(3);
        mDatabind.oftenPage.setPageMargin(16);
        mDatabind.oftenTab.setupWithViewPager(mDatabind.oftenPage);
        mDatabind.oftenMore.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The observer is registered before the request at the end of this method is sent.
        homeRequest.getV2HomeRecommendCateData().observe(owner, state ->
                BaseViewModelExtKt.parseStateV2(state, t -> {
                    for (RecommendCateDataBean bean : t.getRows()) {
                        pages.put(bean.getCategoryName(), new HomeOftenPageUnit(bean.getData()));
                    }
                    // Keeps every category page alive. With 6 categories the limit becomes 6, so
                    // no page is torn down while swiping.
                    mDatabind.oftenPage.setOffscreenPageLimit(t.getRows().size());
                    mDatabind.oftenPage.setAdapter(new ViewPageAdapter(manager, pages));
                    mDatabind.oftenPage.setAutoHeightEnabled(true);
                    return null;
                }));
        homeRequest.v2HomeRecommendCateData(mDatabean.getColumnType(), 5);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(mDatabind.oftenMore)) {
            // Switches the static main pager to index 1 with no scroll animation.
            MainActivityV2.pageView.setCurrentItem(1, false);
        }
    }
}
