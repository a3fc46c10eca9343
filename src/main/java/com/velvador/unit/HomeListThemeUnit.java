/*
 * Shows one home-page column as a vertical list under an icon header (type 1) or a title header
 * (type 2). The header "more" controls go to onClick. For moreType 1 it opens MoreDramaActivity
 * with the column's type, title and id; for moreType 2 it requests a new batch. The observer set
 * up in onInitData copies each batch into the column bean's own list and rebinds the adapter to
 * that list. Item taps read the same bean list, so they follow whichever batch was loaded last.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.HomeListAdapter;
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

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class HomeListThemeUnit extends BaseUnit<UnitHomeThemeBinding, HomeColumnListBean> implements View.OnClickListener {
    /**
     * The same instance is used to send the batch request in onClick and to observe its LiveData
     * in onInitData.
     */
    private final HomeRequest homeRequest = new HomeRequest();
    private final HomeListAdapter homeListAdapter = new HomeListAdapter();
    /**
     * Neither value changes here, so each "换一换" request asks for page 1 with 9 items.
     */
    private int pageNum = 1;
    private int pageSize = 9;

    public HomeListThemeUnit(Context context, HomeColumnListBean data) {
        super(context, data);
        mDatabind.iconMore.setOnClickListener(this);
        mDatabind.textMore.setOnClickListener(this);
    }

    @Override
    protected void onInitView() {
        // Only types 1 and 2 reveal a header. The list is configured and filled whatever the type.
        if (mDatabean.getType() == 1) {
            mDatabind.iconTop.setVisibility(View.VISIBLE);
            mDatabind.icon.setDataSource(mDatabean.getIcon());
            setColumnMoreStyle(mDatabind.iconMoreText, mDatabind.iconMoreIcon, mDatabean.getMoreType());
        }
        if (mDatabean.getType() == 2) {
            mDatabind.textTop.setVisibility(View.VISIBLE);
            mDatabind.text.setText(mDatabean.getTitle());
            // A null or empty subtitle hides the tips view. The text is still set, but it is not
            // visible.
            if (mDatabean.getSubTitle() == null || mDatabean.getSubTitle().isEmpty()) {
                mDatabind.tips.setVisibility(View.GONE);
            }
            mDatabind.tips.setText(mDatabean.getSubTitle());
            setColumnMoreStyle(mDatabind.textMoreText, mDatabind.textMoreIcon, mDatabean.getMoreType());
        }
        // This uses one span with a gap of 20 raw pixels, not converted from dp, so the gap is
        // 20px at any screen density.
        mDatabind.list.addItemDecoration(new
                GridSpacingItemDecoration(1, 20, false));
        mDatabind.list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mDatabind.list.setAdapter(homeListAdapter);
        homeListAdapter.setOnItemChildClickListener(listItemClickListener);
        // The adapter starts from the bean's list. The batch observer later refills that same list
        // in place before resetting the adapter from it.
        homeListAdapter.setList(mDatabean.getData());
    }

    /**
     * Maps moreType to label and icon: 1 gives 更多 with an arrow, 2 gives 换一换 with a refresh-style
     * drawable. Any other value changes nothing.
     */
    private void setColumnMoreStyle(TextView more, ImageView icon, int moreType) {
        if (moreType == 1) {
            more.setText("更多");
            icon.setImageResource(R.drawable.v2_arrow_02);
        }
        if (moreType == 2) {
            more.setText("换一换");
            icon.setImageResource(R.drawable.v2_home_11);
        }
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // On success, mDatabean's list is replaced with the response t, then the adapter is reset from it.
        homeRequest.getV2HomeChangeBatch().observe(owner, state ->
                BaseViewModelExtKt.parseStateV2(state, t -> {
                    mDatabean.getData().clear();
                    mDatabean.getData().addAll(t);
                    homeListAdapter.setList(mDatabean.getData());
                    return null;
                }));
    }

    @Override
    public void onClick(View v) {
        // Both more controls call this, so the branch depends only on moreType. A moreType outside
        // 1 and 2 makes the tap a no-op.
        if (mDatabean.getMoreType() == 1) {
            startActivity(new Intent(getContext(), MoreDramaActivity.class)
                    .putExtra("loadsType", 2)
                    .putExtra("columnType", mDatabean.getColumnType())
                    .putExtra("columnStr", String.valueOf(mDatabean.getTitle()))
                    .putExtra("columnId", mDatabean.getColumnId()));
        }
        if (mDatabean.getMoreType() == 2)
            homeRequest.v2HomeChangeBatch(mDatabean.getColumnType(), mDatabean.getColumnId(), mDatabean.getMoreType(), pageNum, pageSize);
    }

    private final OnItemChildClickListener listItemClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (UserCache.isLoginUser()) {
                // The item is looked up in mDatabean's list. The batch observer refills that list
                // with exactly what it last handed the adapter, so the position lines up with the
                // visible row.
                HomeInfoBean bean = mDatabean.getData().get(position);
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", mDatabean.getData().get(position).getBusinessId()));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    };
}
