/*
 * Fragment that lists a fixed set of items in a vertical RecyclerView. The items are copied in
 * through the constructor, and initView binds them to the adapter. A tapped item opens the page
 * UnitUtil picks for its business type, carrying its businessId, or opens the login screen when no
 * user is logged in. When the fragment is created through the no-arg constructor, the list stays
 * empty.
 */
package com.velvador.unit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.adapter.HomeOftenListAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.UnitHomeOftenItemBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class HomeOftenItemUnit extends BaseFragment<BaseViewModel, UnitHomeOftenItemBinding> {
    private final HomeOftenListAdapter homeOftenListAdapter = new HomeOftenListAdapter();
    /**
     * This is the fragment's own copy of the items. It is filled only by the data constructor and
     * handed to the adapter in initView.
     */
    private ArrayList<HomeInfoBean> beans = new ArrayList<>();

    /**
     * Leaves beans empty, so a fragment built this way shows an empty list.
     */
    public HomeOftenItemUnit() {
    }

    /**
     * The items are copied rather than stored by reference, so later changes to the caller's list
     * do not reach this fragment.
     */
    public HomeOftenItemUnit(List<HomeInfoBean> data) {
        beans.clear();
        beans.addAll(data);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UnitUtil.addItemDecoration(mDatabind.oftenItem, new LineSpacingItemDecoration(
                getContext(), 1, 20));
        mDatabind.oftenItem.setLayoutManager(new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false));
        mDatabind.oftenItem.setAdapter(homeOftenListAdapter);
        homeOftenListAdapter.setList(beans);
        homeOftenListAdapter.setOnItemChildClickListener(clickListener);
    }

    private final OnItemChildClickListener clickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (UserCache.isLoginUser()) {
                // The item is taken from the adapter's data at the tapped position, which is the
                // copied beans list.
                HomeInfoBean bean = homeOftenListAdapter.getData().get(position);
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", bean.getBusinessId()));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    };
}
