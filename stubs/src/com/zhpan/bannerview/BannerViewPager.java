// Stand-in for the zhpan banner library (com.zhpan.bannerview): a banner over the served
// ViewPager2. create(list) pages through the adapter's items (looping when allowed), plays on by
// itself every interval while its lifecycle is resumed and it is on screen, drives its dot
// indicator (its own, or the one given with setIndicatorView), reports page clicks and page
// changes with positions in the list, and lays out margins, reveal widths, side-page scale and
// round corners. setScrollDuration is kept but ViewPager2 scrolls at its own speed.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final IndicatorView ownIndicator;
    private IIndicator indicator;
    private BaseBannerAdapter<?> adapter;
    private OnPageClickListener pageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 3000;
    private int scrollDuration;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean lifecyclePaused;
    private int indicatorVisibility = VISIBLE;
    private int normalColor = 0x80FFFFFF, checkedColor = 0xFFFFFFFF;
    private float sliderGap = -1, normalWidth = -1, checkedWidth = -1, sliderRadius = -1;
    private int slideMode;
    private int pageMargin, revealLeft, revealRight, pageStyle;
    private float pageScale = 1f;
    private int roundCorner;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!playing || adapter == null || adapter.items.size() < 2) return;
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next >= adapter.getItemCount() ? 0 : next, true);
            handler.postDelayed(this, interval);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            lifecyclePaused = false;
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            lifecyclePaused = true;
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ownIndicator = new IndicatorView(context);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        ownIndicator.setPadding(0, 0, 0, pad);
        addView(ownIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        indicator = ownIndicator;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = real(position);
                indicator.onPageScrolled(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = real(position);
                indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stopLoop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && !playing) {
                    startLoop();
                }
                for (ViewPager2.OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return adapter == null ? position : adapter.realPosition(position);
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    public BannerViewPager setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    public BannerViewPager setRevealWidth(int left, int right) {
        this.revealLeft = left;
        this.revealRight = right;
        return this;
    }

    public BannerViewPager setPageStyle(int pageStyle) {
        return setPageStyle(pageStyle, 1f);
    }

    /** A style other than 0 with a scale below 1 shrinks the pages beside the current one. */
    public BannerViewPager setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager setRoundCorner(int radius) {
        this.roundCorner = radius;
        return this;
    }

    public BannerViewPager setIndicatorView(IIndicator indicator) {
        if (indicator != null) {
            this.indicator = indicator;
            ownIndicator.setVisibility(GONE);
        }
        return this;
    }

    public BannerViewPager setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        return this;
    }

    /** 0 puts the banner's own indicator in the middle at the bottom. */
    public BannerViewPager setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) ownIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity);
        ownIndicator.setLayoutParams(lp);
        return this;
    }

    public BannerViewPager setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager setIndicatorSliderRadius(int radius) {
        this.sliderRadius = radius;
        return this;
    }

    public BannerViewPager setIndicatorSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    /** The position in the list of the page on screen. */
    public int getCurrentItem() {
        return real(pager.getCurrentItem());
    }

    /** Shows the items, first one first, and starts playing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void create(List<?> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter before create");
        stopLoop();
        adapter.items.clear();
        if (data != null) ((List) adapter.items).addAll(data);
        adapter.loop = canLoop;
        adapter.pageClickListener = pageClickListener;
        pager.setAdapter(adapter);
        applyLayout();
        int size = adapter.items.size();
        indicator.setSliderColor(normalColor, checkedColor);
        if (sliderGap >= 0) indicator.setSliderGap(sliderGap);
        if (normalWidth >= 0) indicator.setSliderWidth(normalWidth, checkedWidth);
        if (sliderRadius >= 0) indicator.setSliderRadius(sliderRadius);
        indicator.setSlideMode(slideMode);
        indicator.setPageSize(size);
        indicator.onPageSelected(0);
        if (indicator instanceof View) ((View) indicator).setVisibility(size > 1 ? indicatorVisibility : GONE);
        int start = adapter.getItemCount() > size ? size * (BaseBannerAdapter.LOOP_PAGES / 2) : 0;
        pager.setCurrentItem(start, false);
        startLoop();
    }

    private void applyLayout() {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(revealLeft + pageMargin, 0, revealRight + pageMargin, 0);
        list.setClipToPadding(revealLeft + revealRight == 0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle != 0 && pageScale < 1f) {
            transformer.addTransformer((page, position) -> {
                float scale = pageScale + (1f - pageScale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(scale);
            });
        }
        pager.setPageTransformer(transformer);
        if (roundCorner > 0) {
            pager.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
                }
            });
            pager.setClipToOutline(true);
        }
    }

    public void startLoop() {
        if (playing || !autoPlay || lifecyclePaused || adapter == null || adapter.items.size() < 2 || !isAttachedToWindow()) return;
        playing = true;
        handler.postDelayed(turnPage, interval);
    }

    public void stopLoop() {
        playing = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
