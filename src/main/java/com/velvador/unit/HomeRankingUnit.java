/*
 * Builds a home-page ranking column with an icon or text header, a tab strip and a paging view
 * that follow each other, and a "more" button that opens the full ranking screen. onInitData
 * registers an observer on the ranking request and then sends that request. For each returned row,
 * the observer adds a tab titled with the row and puts a page fragment into a title-keyed map. The
 * map then goes to a RankingPageAdapter built on the injected FragmentManager. The tab listener
 * moves the pager and the page listener selects the tab, so either control drives the other.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.adapter.RankingPageAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitHomeRankingBinding;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.ui_v2.more.MoreRankingActivity;
import com.velvador.util.UnitUtil;

import java.util.LinkedHashMap;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 自定义控件 - 首页推荐榜单/排行榜
 */
public class HomeRankingUnit extends BaseUnit<UnitHomeRankingBinding, HomeColumnListBean>
        implements View.OnClickListener {

    /**
     * Each instance keeps its own map; onInitData clears it before refilling, so the latest
     * response replaces what this instance put there before.
     */
    private final LinkedHashMap<String, Fragment> map = new LinkedHashMap<>();
    /**
     * Each unit holds its own request object, and the observer and the call that fills it both go
     * through this instance.
     */
    private final HomeRequest homeRequest = new HomeRequest();
    /**
     * Selecting a tab scrolls the pager to the page at the same index, with animation. Tabs and
     * pages are both added in bean.getRows() order, so their indexes line up.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            mDatabind.rankingPage.setCurrentItem(position, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    };
    /**
     * When the pager settles on page i, the tab at i is selected, keeping the strip aligned with
     * the swipe.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {}

        @Override
        public void onPageSelected(int i) {
            mDatabind.rankingTab.selectTab(mDatabind.rankingTab.getTabAt(i));
        }

        @Override
        public void onPageScrollStateChanged(int i) {}
    };
    /**
     * The page adapter is created with this fragment manager, which the host passes in through the
     * constructor.
     */
    private FragmentManager manager;

    public HomeRankingUnit(Context context, FragmentManager manager, HomeColumnListBean bean) {
        super(context, bean);
        this.manager = manager;
    }

    @Override
    protected void onInitView() {
        // Type 1 shows the icon header and type 2 the text header. Any other type leaves both
        // headers as the layout defines them.
        if (mDatabean.getType() == 1) {
            mDatabind.iconTop.setVisibility(VISIBLE);
            mDatabind.icon.setDataSource(mDatabean.getIcon());
            setColumnMoreStyle(mDatabind.iconMoreText, mDatabind.iconMoreIcon, mDatabean.getMoreType());
        }
        if (mDatabean.getType() == 2) {
            mDatabind.textTop.setVisibility(VISIBLE);
            mDatabind.text.setText(mDatabean.getTitle());
            // A null or empty subtitle hides the tips view. The setText below runs in either case.
            if (mDatabean.getSubTitle() == null || mDatabean.getSubTitle().isEmpty()) {
                mDatabind.tips.setVisibility(GONE);
            }
            mDatabind.tips.setText(mDatabean.getSubTitle());
            setColumnMoreStyle(mDatabind.textMoreText, mDatabind.textMoreIcon, mDatabean.getMoreType());
        }

        // 设置页面间隔
        mDatabind.rankingPage.setPageMargin(UnitUtil.px(getContext(), 18));

        // 页面切换监听
        mDatabind.rankingPage.addOnPageChangeListener(pageChangeListener);
        // 标签切换监听
        mDatabind.rankingTab.addOnTabSelectedListener(tabSelectedListener);

        // 点击事件监听
        mDatabind.iconMore.setOnClickListener(this);
        // Both "more" buttons share one handler, so whichever header is visible opens the same
        // screen.
        mDatabind.textMore.setOnClickListener(this);
    }

    /**
     * moreType 1 shows "更多" with one icon and moreType 2 shows "换一换" with another. Other values
     * leave the layout's text and image unchanged.
     */
    private void setColumnMoreStyle(TextView textView, ImageView imageView, int moreType) {
        if (moreType == 1) {
            textView.setText("更多");
            imageView.setImageResource(R.drawable.v2_arrow_02);
        }
        if (moreType == 2) {
            textView.setText("换一换");
            imageView.setImageResource(R.drawable.v2_home_11);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        // The observer is registered on owner before the request at the end of this method is
        // sent. Rows with the same title add a tab each but share one map key, so two rows titled
        // "A" give two tabs and one map entry holding the second row's fragment.
        homeRequest.getV2HomeRankData().observe(owner, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            map.clear();
            for (HomeColumnListBean item : bean.getRows()) {
                mDatabind.rankingTab.addTab(mDatabind.rankingTab.newTab().setText(item.getTitle()));
                map.put(item.getTitle(), HomeRankingPageUnit.newInstance(item));
            }
            mDatabind.rankingPage.setAdapter(new RankingPageAdapter(manager, map));
            return null;
        }));

        // Requests the ranking rows for this column's type; the observer above handles the result.
        homeRequest.v2HomeRankData(mDatabean.getColumnType());
    }

    /**
     * The clicked view is not checked, because only the two more buttons use this listener. The
     * ranking screen receives the column title, the column type and the fixed display mode 4.
     */
    @Override
    public void onClick(View view) {
        // 全部
        startActivity(new Intent(getContext(), MoreRankingActivity.class)
                .putExtra("columnTitle", mDatabean.getTitle())
                .putExtra("columnType", mDatabean.getColumnType())
                .putExtra("displayMode", 4));
    }
}
