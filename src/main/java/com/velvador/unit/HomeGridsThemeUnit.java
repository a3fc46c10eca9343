/*
 * Shows one home-page column as a three-column grid under either an icon header or a title header,
 * picked by the column's type. The constructor routes both header "more" controls to onClick.
 * onClick either opens MoreDramaActivity for the column or asks the shared HomeRequest for a new
 * batch. onInitData observes that request's result and swaps it into the grid adapter. Tapping an
 * item opens the page UnitUtil maps its business type to, or the login screen when no user is
 * logged in.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.HomeGridsThemeAdapter;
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

public class HomeGridsThemeUnit extends BaseUnit<UnitHomeThemeBinding, HomeColumnListBean> implements View.OnClickListener {
    /**
     * Shared by onClick, which sends the batch request, and onInitData, which observes its result.
     * Both must use this one instance, or a refresh never reaches the grid.
     */
    private final HomeRequest homeRequest = new HomeRequest();
    private final HomeGridsThemeAdapter homeGridsThemeAdapter = new HomeGridsThemeAdapter();
    /**
     * Neither value is reassigned here, so every batch request asks for page 1 with 9 items, which
     * is three full rows of the three-column grid.
     */
    private int pageNum = 1;
    private int pageSize = 9;

    public HomeGridsThemeUnit(Context context, HomeColumnListBean data) {
        super(context, data);
        mDatabind.iconMore.setOnClickListener(this);
        mDatabind.textMore.setOnClickListener(this);
    }

    @Override
    protected void onInitView() {
        // Type 1 uses the icon header and type 2 the text header. Any other type leaves both
        // headers as the layout sets them, while the grid below is still filled.
        if (mDatabean.getType() == 1) {
            mDatabind.iconTop.setVisibility(View.VISIBLE);
            mDatabind.icon.setDataSource(mDatabean.getIcon());
            setColumnMoreStyle(mDatabind.iconMoreText, mDatabind.iconMoreIcon, mDatabean.getMoreType());
        }
        if (mDatabean.getType() == 2) {
            mDatabind.textTop.setVisibility(View.VISIBLE);
            mDatabind.text.setText(mDatabean.getTitle());
            // An empty or null subtitle hides the tips view, so the setText call after it shows
            // nothing in that case.
            if (mDatabean.getSubTitle() == null || mDatabean.getSubTitle().isEmpty()) {
                mDatabind.tips.setVisibility(View.GONE);
            }
            mDatabind.tips.setText(mDatabean.getSubTitle());
            setColumnMoreStyle(mDatabind.textMoreText, mDatabind.textMoreIcon, mDatabean.getMoreType());
        }
        // The span count of 3 matches the GridLayoutManager below. The 12dp gap is converted to
        // pixels, for example 36px on a density-3 screen.
        mDatabind.list.addItemDecoration(new
                GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 12), false));
        mDatabind.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDatabind.list.setAdapter(homeGridsThemeAdapter);
        homeGridsThemeAdapter.setOnItemChildClickListener(gridsItemClickListener);
        // The first items come from the column bean. Later batches replace only the adapter's
        // list; the bean's list is left unchanged.
        homeGridsThemeAdapter.setList(mDatabean.getData());
    }

    /**
     * moreType 1 shows the 更多 label with an arrow, and 2 shows the 换一换 label with its own icon.
     * Other values leave the label and icon as the layout has them.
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
        // The refresh repopulates the grid from the returned batch t.
        homeRequest.getV2HomeChangeBatch().observe(owner, state ->
                BaseViewModelExtKt.parseStateV2(state, t -> {
                    homeGridsThemeAdapter.setList(t);
                    return null;
                }));
    }

    @Override
    public void onClick(View v) {
        // Both header controls land here, so the action depends only on moreType, not on which
        // view was tapped. Values other than 1 and 2 do nothing.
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

    private final OnItemChildClickListener gridsItemClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (UserCache.isLoginUser()) {
                // The item is read from the adapter's data, not the bean, so after a batch refresh
                // the tapped position maps to the newly shown items.
                HomeInfoBean bean = homeGridsThemeAdapter.getData().get(position);
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", bean.getBusinessId()));
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    };
}
