/*
 * Builds MagicIndicator tab strips over a ViewPager2. Every public form funnels into the private
 * bind and differs only in the LinePagerIndicator it supplies through the indicator factory. bind
 * makes a CommonNavigator whose adapter creates one SimplePagerTitleView per title and installs it
 * on the indicator. It then registers a page callback that mirrors the pager's scroll and
 * selection into the indicator and reports each selected page. Taps travel the other way: from a
 * title to viewPager.currentItem, then back through that same callback.
 */
package com.velvador.ext

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tabs over a pager: one title for each text of titles (read as the list is at each
 * notifyDataSetChanged), colours as colour resources, sizes in dp. A tap on a title turns the pager
 * to its page; each page the pager turns to is passed to action.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    titles: List<String>,
    selectColor: Int,
    normalColor: Int,
    indicatorColor: Int,
    isAdjust: Boolean,
    textSize: Float,
    isBold: Boolean,
    lineWidth: Double = 20.0,
    lineHeight: Double = 3.0,
    roundRadius: Double = 0.0,
    yOffset: Double = 0.0,
    action: (index: Int) -> Unit = {}
) = bind(this, viewPager, titles, selectColor, normalColor, isAdjust, textSize, isBold, action) { context ->
    LinePagerIndicator(context).apply {
        // Lengths are in dp and become pixels here: a lineWidth of 20 at density 3 gives a 60 px
        // line.
        val density = context.resources.displayMetrics.density
        // MODE_EXACTLY draws the line at the set width rather than the title's width.
        setMode(LinePagerIndicator.MODE_EXACTLY)
        setLineWidth(lineWidth.toFloat() * density)
        setLineHeight(lineHeight.toFloat() * density)
        setRoundRadius(roundRadius.toFloat() * density)
        setYOffset(yOffset.toFloat() * density)
        // indicatorColor is read as a colour resource id, so a raw colour value fails the lookup.
        setColors(ContextCompat.getColor(context, indicatorColor))
    }
}

/**
 * Named apart because it and the extension compile to the same static JVM signature.
 */
@JvmName("bindViewPager2Of")
fun bindViewPager2(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2,
    titles: List<String>,
    selectColor: Int,
    normalColor: Int,
    indicatorColor: Int,
    isAdjust: Boolean,
    textSize: Float,
    isBold: Boolean,
    lineWidth: Double = 20.0,
    lineHeight: Double = 3.0,
    roundRadius: Double = 0.0,
    yOffset: Double = 0.0,
    action: (index: Int) -> Unit = {}
) = magicIndicator.bindViewPager2(
    viewPager, titles, selectColor, normalColor, indicatorColor, isAdjust, textSize, isBold,
    lineWidth, lineHeight, roundRadius, yOffset, action
)

/**
 * The listen page's tabs, set up as bindViewPager2's.
 */
fun listenBindViewPager2(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2,
    titles: List<String>,
    selectColor: Int,
    normalColor: Int,
    indicatorColor: Int,
    isAdjust: Boolean,
    textSize: Float,
    isBold: Boolean,
    lineWidth: Double = 20.0,
    lineHeight: Double = 3.0,
    roundRadius: Double = 0.0,
    yOffset: Double = 0.0,
    action: (index: Int) -> Unit = {}
) = magicIndicator.bindViewPager2(
    viewPager, titles, selectColor, normalColor, indicatorColor, isAdjust, textSize, isBold,
    lineWidth, lineHeight, roundRadius, yOffset, action
)

/**
 * Tabs at the default text size with a line as wide as the selected title.
 */
fun MagicIndicator.bindViewPager3(
    viewPager: ViewPager2,
    titles: List<String>,
    selectColor: Int,
    normalColor: Int,
    isAdjust: Boolean,
    indicatorColor: Int,
    action: (index: Int) -> Unit = {}
) = bind(this, viewPager, titles, selectColor, normalColor, isAdjust, 16f, false, action) { context ->
    LinePagerIndicator(context).apply {
        // MODE_MATCH_EDGE sizes the line to the title view, so no width is set.
        setMode(LinePagerIndicator.MODE_MATCH_EDGE)
        setColors(ContextCompat.getColor(context, indicatorColor))
    }
}

/**
 * The message pages' tabs: isSlidEvenly shares the width equally among the titles. The strips
 * carry no badges, whatever isShowBadge asks.
 */
fun MagicIndicator.bindMessageViewPager2(
    viewPager: ViewPager2,
    titles: List<String?>,
    selectTextColor: Int,
    deSelectTextColor: Int,
    indicatorColor: Int,
    isSlidEvenly: Boolean,
    textSize: Float,
    isShowBadge: Boolean,
    onClickListener: (index: Int) -> Unit = {}
) = bind(this, viewPager, titles, selectTextColor, deSelectTextColor, isSlidEvenly, textSize, false, onClickListener) { context ->
    LinePagerIndicator(context).apply {
        // No width is set, so the line keeps LinePagerIndicator's default length.
        setMode(LinePagerIndicator.MODE_EXACTLY)
        setColors(ContextCompat.getColor(context, indicatorColor))
    }
}

private fun bind(
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2,
    titles: List<String?>,
    selectColorRes: Int,
    normalColorRes: Int,
    isAdjust: Boolean,
    textSize: Float,
    isBold: Boolean,
    action: (index: Int) -> Unit,
    indicator: (Context) -> IPagerIndicator
) {
    // A fresh navigator replaces any earlier one. Each call also registers one more page callback
    // on the pager and none is removed, so bind once per pager.
    val navigator = CommonNavigator(magicIndicator.context)
    // Adjust mode shares the strip's width among the titles instead of letting the strip scroll.
    navigator.setAdjustMode(isAdjust)
    navigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                // A null title, possible in the message form, shows as empty text.
                text = titles[index]
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                // Without isBold the typeface is left as the view's default.
                if (isBold) typeface = Typeface.DEFAULT_BOLD
                setSelectedColor(ContextCompat.getColor(context, selectColorRes))
                setNormalColor(ContextCompat.getColor(context, normalColorRes))
                // The tap only moves the pager; the selection, the indicator and action all follow
                // from onPageSelected.
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context) = indicator(context)
    })
    magicIndicator.navigator = navigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Forwarding each scroll offset lets the line slide with the finger between titles.
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
            // The indicator is updated before action runs, for swipes and taps alike.
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}
