// Stand-in for XPopup (com.lxj.xpopup): the full-screen image viewer of XPopup.Builder.asImageViewer.
// Pages through the pictures with the caller's loader over the background colour, shows "n/total",
// tells the OnSrcViewUpdateListener of each page and closes on a tap. The save button and the
// placeholder at the source view are not drawn (saving to the gallery belongs to the device).
package com.lxj.xpopup.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class ImageViewerPopupView extends BasePopupView {
    private final FrameLayout container;
    private final List<Object> urls;
    private final boolean isInfinite;
    private final XPopupImageLoader imageLoader;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final OnImageViewerLongPressListener longPressListener;
    private final TextView indicator;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, int currentPosition, List<?> urls,
                                boolean isInfinite, int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.urls = new ArrayList<>(urls);
        this.isInfinite = isInfinite && this.urls.size() > 1;
        this.imageLoader = imageLoader;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.longPressListener = longPressListener;
        container = newContainer();
        container.setBackgroundColor(bgColor);
        addView(container, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new Pages());
        container.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        container.addView(indicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = real(position);
                indicator.setText((real + 1) + "/" + ImageViewerPopupView.this.urls.size());
                if (ImageViewerPopupView.this.srcViewUpdateListener != null) {
                    ImageViewerPopupView.this.srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, real);
                }
            }
        });
        int size = this.urls.size();
        int start = size == 0 ? 0 : Math.max(0, Math.min(currentPosition, size - 1));
        pager.setCurrentItem(this.isInfinite ? size * 500 + start : start, false);
        indicator.setText(size == 0 ? "" : (start + 1) + "/" + size);
    }

    private int real(int position) {
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    @Override
    protected FrameLayout getPopupContentView() {
        return container;
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The pages are plain ImageViews, so pictures cannot be pinch-zoomed here as they can
            // in XPopup's own viewer.
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int real = real(position);
            ImageView image = (ImageView) holder.itemView;
            if (imageLoader != null) imageLoader.loadImage(real, urls.get(real), image);
            image.setOnClickListener(v -> dismiss());
            image.setOnLongClickListener(v -> {
                if (longPressListener == null) return false;
                longPressListener.onLongPressed(ImageViewerPopupView.this, real);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return isInfinite ? urls.size() * 1000 : urls.size();
        }
    }
}
