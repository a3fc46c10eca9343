/*
 * Builds the home screen's sections. Each row clears its container and adds one unit view chosen
 * by the column's display mode, then passes it the column data. The ranking and often-listen units
 * also take the FragmentManager, so setManager must be called before those rows are bound.
 */
package com.velvador.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.HomeColumnListBean;
import com.velvador.unit.BannerMinUnit;
import com.velvador.unit.HomeGridsThemeUnit;
import com.velvador.unit.HomeListThemeUnit;
import com.velvador.unit.HomeOftenListenUnit;
import com.velvador.unit.HomeRankingUnit;
import com.velvador.unit.HomeScrollThemeUnit;
import com.velvador.util.UnitUtil;

public class HomeUnitAdapter extends BaseQuickAdapter<HomeColumnListBean, BaseViewHolder> {


    /**
     * This stays null until setManager is called, and it is passed as is to the units for modes 4
     * and 5.
     */
    private FragmentManager manager;

    public void setManager(FragmentManager manager){
        this.manager = manager;
    }

    public HomeUnitAdapter() {
        super(R.layout.adapter_home_unit);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeColumnListBean item) {
        LinearLayout homeUnit = holder.findView(R.id.home_unit);
        homeUnit.removeAllViews();
        // Views from an earlier bind are cleared, then a unit is added to the row container.
        ViewGroup.LayoutParams layoutParams = UnitUtil.createDefaultLayoutParams();

        // Modes 1 to 6 map to the scroll, list, grid, ranking, often-listen and small banner
        // units; any other value leaves the row empty.
        switch (item.getDisplayMode()){
            case 1:
                // A new unit view is built on every bind, using the shared default layout params.
                homeUnit.addView(new HomeScrollThemeUnit(getContext(), item), layoutParams);
                break;
            case 2:
                homeUnit.addView(new HomeListThemeUnit(getContext(), item), layoutParams);
                break;
            case 3:
                homeUnit.addView(new HomeGridsThemeUnit(getContext(), item), layoutParams);
                break;
            case 4:
                homeUnit.addView(new HomeRankingUnit(getContext(), manager, item), layoutParams);
                break;
            case 5:
                homeUnit.addView(new HomeOftenListenUnit(getContext(), manager, item), layoutParams);
                break;
            case 6:
                homeUnit.addView(new BannerMinUnit(getContext(), item), layoutParams);
                break;
        }
    }
}
