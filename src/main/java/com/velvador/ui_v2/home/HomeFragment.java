/*
 * Builds the home screen: a search bar with rotating keywords, tabs made from a server nav list, a
 * message dot and a seeking popup. createObserver registers observers on one HomeRequest and asks
 * for keywords and nav items, plus member info when logged in; onResume asks again for member info
 * and keywords. Each nav item whose dict value is comic, novel or drama gets its fragment in a
 * label-keyed map that feeds the ViewPager, and the tabs follow that pager. Clicks require login,
 * and the seeking popup field both blocks a second popup and is reset when the popup reports an
 * action.
 */
package com.velvador.ui_v2.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.ViewPageAdapter;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.databinding.FragmentHomeV2Binding;
import com.velvador.listener.OnSearchListener;
import com.velvador.popup.SeekingPopup;
import com.velvador.ui_v2.home.bean.HomeNavListBean;
import com.velvador.ui_v2.home.bean.HomeQueryListBean;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.message.NewsActivity;
import com.velvador.ui_v2.search.SearchActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.view.SearchView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * @description 首页
 */
public class HomeFragment extends BaseFragment<BaseViewModel, FragmentHomeV2Binding> implements View.OnClickListener {

    private final HomeRequest homeRequest = new HomeRequest();
    /**
     * Holds the last nav response in order, so a tab position indexes it in onTabSelected.
     */
    private final List<HomeNavListBean> navBeans = new LinkedList<>();
    /**
     * Keyed by dict label in insertion order and handed to ViewPageAdapter; two items with the
     * same label leave one page.
     */
    private final LinkedHashMap<String, Fragment> nav = new LinkedHashMap<>();
    /**
     * Non-null while a seeking popup is open, which stops another one from opening.
     */
    private SeekingPopup homeSeekingPopup;
    /**
     * Label of the selected tab, written only by selectedListener.
     */
    private String curNav = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below it.
        mDatabind.homeMain.setPadding(0, SystemUtil.getStatusBarHeight(), 0, 0);
        mDatabind.homeSearch.setShowMode(SearchView.MODE_SCROLL_KEYWORDS);
        mDatabind.homeSearch.setOnSearchListener(searchListener);
        mDatabind.homeCheckIn.setOnClickListener(this);
        mDatabind.homeMessage.setOnClickListener(this);
        mDatabind.homeSeeking.setOnClickListener(this);
        mDatabind.homeTab.setOnTabSelectedListener(selectedListener);
    }

    @Override
    public void createObserver() {
        super.createObserver();
        homeRequest.getV2HomeQueryList().observe(this, homeQueryListBeans -> BaseViewModelExtKt.parseStateV2(homeQueryListBeans, list -> {
            mDatabind.homeSearch.setScrollText(list);
            return null;
        }));
        homeRequest.v2HomeQueryList();
        homeRequest.getV2HomeNavList().observe(this, homeNavListBeans -> BaseViewModelExtKt.parseStateV2(homeNavListBeans, list -> {
            navBeans.clear();
            navBeans.addAll(list);
            for (HomeNavListBean navListBean : list) {
                // Other values get no page but still stay in navBeans.
                switch (navListBean.getDictValue()) {
                    case "comic":
                        nav.put(navListBean.getDictLabel(), new ComicFragment());
                        break;
                    case "novel":
                        nav.put(navListBean.getDictLabel(), new NovelFragment());
                        break;
                    case "drama":
                        nav.put(navListBean.getDictLabel(), new DramaFragment());
                        break;
                }
            }
            // The offscreen limit equals the page count, so every page is kept once created.
            mDatabind.homePage.setOffscreenPageLimit(nav.size());
            mDatabind.homePage.setAdapter(new ViewPageAdapter(getChildFragmentManager(), nav));
            mDatabind.homeTab.setupWithViewPager(mDatabind.homePage);
            return null;
        }));
        homeRequest.v2HomeNavList();
        homeRequest.getV2MemberInfo().observe(this, memberInfoBean -> BaseViewModelExtKt.parseStateV2(memberInfoBean, bean -> {
            mDatabind.homeMessageDot.setVisibility(bean.getHasNewMsg() ? View.VISIBLE : View.GONE);
            return null;
        }));
        // At creation member info is requested only for a logged-in user; onResume requests it
        // either way.
        if (UserCache.isLoginUser()) homeRequest.v2MemberInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        homeRequest.v2MemberInfo();
        homeRequest.v2HomeQueryList();
    }

    @Override
    public void onClick(View v) {
        // Any click on this listener goes to login first when the user is logged out.
        if (!UserCache.isLoginUser()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        if (v.equals(mDatabind.homeMessage)) {
            startActivity(new Intent(getContext(), NewsActivity.class));
        }
        // Clicks while a popup is open do nothing.
        if (v.equals(mDatabind.homeSeeking) && homeSeekingPopup == null) openHomeSeekingPopup();
    }

    private void openHomeSeekingPopup() {
        homeSeekingPopup = new SeekingPopup(getContext());
        // Destroyed on dismiss and not closed by touches outside, so only the popup itself closes
        // it.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(homeSeekingPopup)
                .show();
        homeSeekingPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            // Action -1 means the popup closed without a choice; either way the field is reset
            // so it can open again.
            if (action != SeekingPopup.POPUP_CLOSE) {
                // Any other action carries a SeekSearchInfoBean; its business type picks the page
                // class and its id goes along as businessId.
                SeekSearchInfoBean seekSearchInfoBean = (SeekSearchInfoBean) data;
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(seekSearchInfoBean.getBusinessType(), true))
                        .putExtra("businessId", seekSearchInfoBean.getBusinessId()));
            }
            homeSeekingPopup = null;
        });
    }

    private final OnSearchListener searchListener = new OnSearchListener() {
        @Override
        public void onItemClick(EditText editText, int type, int position, Object data) {
            // Data is cast to HomeQueryListBean, and its keyword is passed to SearchActivity under
            // the key search.
            HomeQueryListBean queryListBean = (HomeQueryListBean) data;
            startActivity(new Intent(getContext(), SearchActivity.class).putExtra("search", queryListBean.getKeyword()));
        }

        @Override
        public void onLiveText(EditText editText, String text) {

        }
    };

    private final TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The guard covers tab events that arrive before any nav list; the tab position
            // indexes navBeans.
            if (!navBeans.isEmpty()) curNav = navBeans.get(tab.getPosition()).getDictLabel();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

}
