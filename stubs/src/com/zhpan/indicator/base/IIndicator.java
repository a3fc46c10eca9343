// Stand-in for the zhpan indicator library (com.zhpan.indicator): what a banner drives on its
// page indicator.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    void onPageSelected(int position);

    /**
     * Takes no pixel offset, unlike ViewPager's three-argument onPageScrolled.
     */
    void onPageScrolled(int position, float positionOffset);

    void setSliderColor(int normalColor, int checkedColor);

    void setSliderGap(float gap);

    void setSliderWidth(float normalWidth, float checkedWidth);

    void setSliderRadius(float radius);

    void setSlideMode(int slideMode);
}
