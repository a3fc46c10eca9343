/*
 * Shows a home column as a horizontal scrolling list with an icon or text header, plus a header
 * action that either opens a fuller list screen or fetches a new batch. The bean's data list backs
 * both the adapter and item clicks. Taps index into it, and the batch observer replaces its
 * contents and resets the adapter. The batch request is sent only from onClick when moreType is 2,
 * and its result arrives through the observer registered in onInitData.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.HomeScrollThemeAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitHomeThemeBinding;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.more.MoreDramaActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.DensityUtil;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * 自定义控件 - 首页推荐样式滚动主题
 */
public class HomeScrollThemeUnit extends BaseUnit<UnitHomeThemeBinding, HomeColumnListBean>
        implements View.OnClickListener {

    private final HomeRequest homeRequest = new HomeRequest();
    private final HomeScrollThemeAdapter homeScrollThemeAdapter = new HomeScrollThemeAdapter();
    /**
     * Item taps are gated by login. A logged-in tap opens the page class for the tapped item's
     * business type and passes its business id. Position indexes mDatabean.getData(), the same
     * list the adapter shows, so a tap maps to the right item.
     */
    private final OnItemChildClickListener scrollItemClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if (!UserCache.isLoginUser()) {
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            HomeInfoBean infoBean = mDatabean.getData().get(position);
            startActivity(new Intent(getContext(), UnitUtil.toPageClass(infoBean.getBusinessType(),
                    true)).putExtra("businessId", infoBean.getBusinessId()));
        }
    };

    /**
     * Page 1 and size 9 are sent unchanged with every batch request from this class.
     */
    private int pageNum = 1;
    private int pageSize = 9;

    public HomeScrollThemeUnit(Context context, HomeColumnListBean bean) {
        super(context, bean);
        // mDatabind can already be used once the base constructor returns, so the header buttons
        // are wired here rather than in onInitView.
        mDatabind.iconMore.setOnClickListener(this);
        mDatabind.textMore.setOnClickListener(this);
    }

    @Override
    protected void onInitView() {
        if (mDatabean.getType() == 1) {
            mDatabind.iconTop.setVisibility(VISIBLE);
            mDatabind.icon.setDataSource(mDatabean.getIcon());
            setColumnMoreStyle(mDatabind.iconMoreText, mDatabind.iconMoreIcon, mDatabean.getMoreType());
        }
        if (mDatabean.getType() == 2) {
            mDatabind.textTop.setVisibility(VISIBLE);
            mDatabind.text.setText(mDatabean.getTitle());
            if (mDatabean.getSubTitle() == null || mDatabean.getSubTitle().isEmpty()) {
                mDatabind.tips.setVisibility(GONE);
            }
            mDatabind.tips.setText(mDatabean.getSubTitle());
            setColumnMoreStyle(mDatabind.textMoreText, mDatabind.textMoreIcon, mDatabean.getMoreType());
        }

        // The spacing decoration uses the initial item count as its span count and a 12dp gap
        // converted to pixels.
        mDatabind.list.addItemDecoration(new GridSpacingItemDecoration(mDatabean.getData().size(),
                DensityUtil.dip2px(getContext(), 12), false));
        // Items scroll horizontally, left to right.
        mDatabind.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDatabind.list.setAdapter(homeScrollThemeAdapter);
        homeScrollThemeAdapter.setOnItemChildClickListener(scrollItemClickListener);
        // The adapter starts from the bean's own data list, which the batch observer later refills
        // in place.
        homeScrollThemeAdapter.setList(mDatabean.getData());
    }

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

        // Registered here, but only the "换一换" click in onClick sends the request that feeds it.
        homeRequest.getV2HomeChangeBatch().observe(owner, state -> BaseViewModelExtKt.parseStateV2(state, list -> {
            // The returned list replaces the bean's data, which item clicks read, and the adapter is
            // reset from it.
            mDatabean.getData().clear();
            mDatabean.getData().addAll(list);
            homeScrollThemeAdapter.setList(mDatabean.getData());
            return null;
        }));
    }

    @Override
    public void onClick(View view) {
        // 点击了更多内容
        if (mDatabean.getMoreType() == 1) {
            // moreType 1 opens the drama list screen with loadsType 2 and the column's type, title
            // and id.
            startActivity(new Intent(getContext(), MoreDramaActivity.class)
                    .putExtra("loadsType", 2)
                    .putExtra("columnType", mDatabean.getColumnType())
                    .putExtra("columnStr", String.valueOf(mDatabean.getTitle()))
                    .putExtra("columnId", mDatabean.getColumnId()));
        }
        // 点击了换一换
        if (mDatabean.getMoreType() == 2) {
            // Sends the column type, column id, moreType (2 on this path) and the paging values.
            // The new list replaces the current items when the observer receives it.
            homeRequest.v2HomeChangeBatch(mDatabean.getColumnType(), mDatabean.getColumnId(),
                    mDatabean.getMoreType(), pageNum, pageSize);
        }
    }
}
