/*
 * Supplies banner pages by loading each banner's image URL with Glide into the page's image view,
 * cropped to fill and with rounded corners.
 */
package com.velvador.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.BannerDataBean;
import com.velvador.utils.ScreenUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<BannerDataBean> {
    /**
     * The result of the second transform call is not used, and this suppression covers that lint
     * check.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void bindData(BaseViewHolder<BannerDataBean> holder, BannerDataBean data, int position, int pageSize) {

        Context context = holder.itemView.getContext();

        ImageView imageView = holder.findViewById(R.id.banner_image);
        RequestOptions option = new RequestOptions()
                .transform(new RoundedCorners(ScreenUtil.dip2px(context, 8)));

        // This call sets center crop followed by 8 dp rounded corners, so the image fills the page
        // before its corners are rounded.
        option.transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context, 8)));

        Glide.with(context)
                .load(data.getImgUrl())
                .apply(option)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_home_banner;
    }

    @Override
    protected int getViewType(int position) {
        // Each position gets its own view type, so a page view is not shared between positions.
        return position;
    }
}
