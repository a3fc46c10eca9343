/*
 * Supplies banner pages from HomePopupBean items. Glide loads each cover into an image that is
 * centre-cropped and then rounded with 8 dp corners. All pages use one layout, and getViewType
 * returns the position, so each page gets its own view type.
 */
package com.velvador.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.HomePopupBean;
import com.velvador.utils.ScreenUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * 横向滑动 Banner
 */
public class NoticeBannerAdapter extends BaseBannerAdapter<HomePopupBean> {

    @Override
    protected void bindData(BaseViewHolder<HomePopupBean> holder, HomePopupBean data, int position, int pageSize) {
        Context context = holder.itemView.getContext();
        ImageView imageView = holder.findViewById(R.id.banner_image);
        //设置Bitmap圆角，CenterCrop，保证图片铺满控件，并且任意边不留空
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(ScreenUtil.dip2px(context, 8)));
        // This call replaces the rounded-corner transform set just above with CenterCrop followed
        // by RoundedCorners. The order matters: the image fills the view first, then the visible
        // corners are rounded.
        options.transform(new CenterCrop(),
                new RoundedCorners(ScreenUtil.dip2px(context, 8)));
        // dip2px converts 8 dp to pixels for the current screen density.
        Glide.with(context).load(data.getCoverImg()).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_home_banner;
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }
}
