/*
 * Binds ranked items with a cover, a cycling rank badge, a title and the chapter status, and
 * handles their clicks itself. The constructor registers the adapter as its own child click
 * listener. A user who is not logged in is sent to the login screen. A logged-in user opens the
 * item's page from either the info area or the cover, and the business id is passed along.
 */
package com.velvador.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.view.ImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeRankingViewAdapter extends RecyclerViewAdapter<HomeInfoBean> implements OnItemChildClickListener {

    /**
     * Three badge drawables are used in turn by position; the list size sets the length of the
     * cycle.
     */
    private final ArrayList<Integer> badges = new ArrayList<Integer>(){{
        add(R.drawable.v2_ranking_02);
        add(R.drawable.v2_ranking_03);
        add(R.drawable.v2_ranking_04);
    }};

    private int iconIndex = 0;

    public HomeRankingViewAdapter() {
        super(R.layout.unit_home_ranking_view);
        addChildClickViewIds(R.id.ranking_cover_image);
        addChildClickViewIds(R.id.ranking_info);

        // The adapter listens to its own child clicks, so no outside listener is needed for the
        // two registered views.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {

        ImageView imageView = holder.findView(R.id.ranking_cover_image);
        imageView.setImageRadius(6F);
        imageView.setDataSource(item.getCoverImgUrl());

        // The badge follows the item position: positions 0, 1, 2, 3 pick 02, 03, 04, 02.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        holder.setImageResource(R.id.ranking_tag, badges.get(Math.max(position, 0) % badges.size()));

        LastChapterBean lastChapterVo = item.getLastChapterVo();

        TextView chapterStatus = holder.findView(R.id.ranking_update);
        TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());

        holder.setText(R.id.ranking_title, item.getBusinessName());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The login check runs first, so no item is looked up when the user is not logged in.
        if(!UserCache.isLoginUser()){
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        // The position indexes the adapter's data list.
        HomeInfoBean item = ((List<HomeInfoBean>) adapter.getData()).get(position);

        if(view.getId() == R.id.ranking_info){
            // The info area passes false to toPageClass and the cover passes true, so the two can
            // open different pages for the same business type.
            startActivity(new Intent(getContext(), UnitUtil.toPageClass(item.getBusinessType(), false))
                    .putExtra("businessId", item.getBusinessId()));
        }

        if(view.getId() == R.id.ranking_cover_image){
            startActivity(new Intent(getContext(), UnitUtil.toPageClass(item.getBusinessType(), true))
                    .putExtra("businessId", item.getBusinessId()));
        }

    }
}
