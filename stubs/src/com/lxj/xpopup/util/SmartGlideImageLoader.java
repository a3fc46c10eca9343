// Stand-in for XPopup (com.lxj.xpopup): the image viewer's loader, on the served Glide.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errorImage;

    public SmartGlideImageLoader(int errorImage) {
        this(false, errorImage);
    }

    /** @param highQuality load at the picture's own size instead of the view's */
    public SmartGlideImageLoader(boolean highQuality, int errorImage) {
        this.highQuality = highQuality;
        this.errorImage = errorImage;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestOptions options = new RequestOptions().error(errorImage);
        if (highQuality) options = options.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        Glide.with(imageView).load(uri).apply(options).into(imageView);
    }
}
