/*
 * Renders the top entries of a ranking list as stacked HomeRankingViewUnit rows. The first entry's
 * cover image is used as the card background. selected switches the card's highlight background on
 * or off.
 */
package com.velvador.unit;

import android.content.Context;

import com.velvador.R;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitHomeRankingItemBinding;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.util.UnitUtil;

import java.util.List;

public class HomeRankingItemUnit extends BaseUnit<UnitHomeRankingItemBinding, List<HomeInfoBean>> {
    public HomeRankingItemUnit(Context context, List<HomeInfoBean> data) {
        super(context, data);
    }

    @Override
    protected void onInitView() {
        for (int i = 0; i < mDatabean.size(); i++) {
            // Returning once i passes 2 caps the rows at three. A list of 10 yields rows 0 to 2,
            // and a list of 2 yields two rows.
            if (i > 2) return;
            if (i == 0) {
                mDatabind.rankingItemBack.setImageRadius(0, 0, 14, 14);
                mDatabind.rankingItemBack.setDataSource(mDatabean.get(i).getCoverImgUrl());
            }
            // The loop index is passed in as the row's position within the ranking.
            HomeRankingViewUnit unit = new HomeRankingViewUnit(getContext(), mDatabean.get(i), i);
            mDatabind.rankingItemMain.addView(unit, UnitUtil.createDefaultLayoutParams());
        }
    }

    /**
     * true applies the v2_edge_15 background, and false clears any background.
     */
    public void selected(boolean sel) {
        if (sel) {
            mDatabind.rankingMain.setBackgroundResource(R.drawable.v2_edge_15);
        } else {
            mDatabind.rankingMain.setBackgroundDrawable(null);
        }
    }
}
