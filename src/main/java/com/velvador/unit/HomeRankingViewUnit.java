/*
 * Shows one entry of a home ranking list: its title, a rank badge picked by position, and an
 * update line built from the update status, total chapters and latest chapter. Tapping the entry
 * sends guests to login and logged-in users to the page class chosen for the business type.
 */
package com.velvador.unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvador.R;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitHomeRankingViewBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import java.util.ArrayList;

/**
 * 自定义控件 - 首页推荐榜单新版式
 */
public class HomeRankingViewUnit extends BaseUnit<UnitHomeRankingViewBinding, HomeInfoBean>
        implements View.OnClickListener {

    /**
     * Three badge drawables, used in turn by position.
     */
    private final ArrayList<Integer> badges = new ArrayList<Integer>() {{
        add(R.drawable.v2_ranking_02);
        add(R.drawable.v2_ranking_03);
        add(R.drawable.v2_ranking_04);
    }};
    private int index;

    public HomeRankingViewUnit(Context context, HomeInfoBean bean, int index) {
        super(context, bean);
        // Position wraps over the three badges, so index 4 gives 4 % 3 = 1, the second badge. The
        // background check uses the raw index, so index 4 still gets the edge background and only
        // index 2 skips it.
        this.index = index % badges.size();
        if (index != 2) setBackgroundResource(R.drawable.v2_edge_03);
    }

    @Override
    protected void onInitView() {
        mDatabind.rankingTitle.setText(mDatabean.getBusinessName());
        LastChapterBean lastChapterVo = mDatabean.getLastChapterVo();

        mDatabind.rankingTag.setImageResource(badges.get(index));

        // A missing last-chapter object passes null as the latest chapter number.
        TextUtil.toChapterUpdate(mDatabind.rankingUpdate, mDatabean.getUpdateStatus(),
                mDatabean.getTotalChapterNum(), lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());

        mDatabind.rankingView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Guests are sent to login and the entry is not opened.
        if (!UserCache.isLoginUser()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }

        // 点击了专辑列表条目
        if (view.equals(mDatabind.rankingView)) {
            // The target screen comes from the business type, and the business id is passed along.
            startActivity(new Intent(getContext(), UnitUtil.toPageClass(mDatabean.getBusinessType(),
                    false)).putExtra("businessId", mDatabean.getBusinessId()));
        }
    }
}
