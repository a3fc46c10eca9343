/*
 * Static helpers that put styled or formatted text into views. The span helpers rebuild the view's
 * current text with colour, size, bold or click spans and set it back, so callers must set the
 * plain text first; toTipsLabel and toBuyPrice follow that order. The agreement links read their
 * URLs from a shared system cache and open an in-app browser screen. The other helpers map integer
 * codes to fixed labels and tints, or turn numbers and seconds into short strings.
 */
package com.velvador.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.block.base.utils.CacheUtils;
import com.velvador.network_v2.RequestFlag;
import com.velvador.ui_v2.home.bean.HomeMemberInfoBean;
import com.velvador.ui_v2.other.BrowserV2Activity;
import com.velvador.utils.SystemUtils;

import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Created once when the class loads; toAgreement reads the agreement URLs from it on each
     * call, so a URL cached later is still picked up.
     */
    private static CacheUtils cache = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE);

    /**
     * The view's text must already hold all three bracketed titles, because setSpan rejects a
     * negative start. Only the first occurrence of each title is linked. Span lengths 6 and 9 are
     * the character counts of the bracketed titles.
     */
    public static void toAgreement(Context context, TextView view) {
        String text = view.getText().toString();
        SpannableString style = new SpannableString(text);
        int agreementIndex = text.indexOf("《用户协议》");
        style.setSpan(new AgreementClick("《用户协议》", cache.getString("userServiceAgreementUrl")), agreementIndex, agreementIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int privacyIndex = text.indexOf("《隐私政策》");
        style.setSpan(new AgreementClick("《隐私政策》", cache.getString("protectionPolicyUrl")), privacyIndex, privacyIndex + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int protectionIndex = text.indexOf("《未成年保护政策》");
        style.setSpan(new AgreementClick("《未成年保护政策》", cache.getString("privacyPolicyMinorsUrl")), protectionIndex, protectionIndex + 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(style);
        view.setHighlightColor(Color.TRANSPARENT);
        // ClickableSpan only gets taps when LinkMovementMethod is set; the transparent highlight
        // hides the tap background.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Identity 0 or 1 gets the open prompt, 2 the upgrade prompt and 3 the renew prompt with the
     * remaining days. Any other value leaves both views unchanged. setText must come before the
     * styling call, since the styling reads the view's current text.
     */
    public static void toTipsLabel(TextView titleView, TextView hintView, HomeMemberInfoBean bean) {
        int identity = bean.getMemberIdentity();
        if(identity == 0 || identity == 1) {
            titleView.setText("开通SVIP会员享全平台好剧");
            TextUtil.toColor(titleView, "SVIP", "#BCA1FF");
            hintView.setText("立即开通");
        }
        if(identity == 2) {
            titleView.setText("升级SVIP会员享全平台好剧");
            TextUtil.toColor(titleView, "SVIP", "#BCA1FF");
            hintView.setText("立即升级");
        }
        if(identity == 3) {
            // Whole days from now until the SVIP expiry, as computed by TimeUtil.validDays; it is
            // negative after expiry.
            String day = TimeUtil.validDays(bean.getSvipValidTimestamp(), 0);
            titleView.setText(String.format("SVIP剩余%s天后到期", day));
            toIdentitySvipType(titleView, day);
            hintView.setText("立即续费");
        }
    }

    /**
     * True for an empty string or one made only of ASCII spaces. Tabs or newlines give false, and
     * a null text throws.
     */
    public static boolean isNoneText(String text) {
        return Pattern.matches("[ ]+", text) || text.isEmpty();
    }

    /**
     * Colours "SVIP" and makes the day count larger and bold. For "SVIP剩余5天后到期", dayIndex finds
     * "5" at index 6. The prefix has no digits, so the first match is the count itself.
     */
    private static void toIdentitySvipType(TextView view, String day) {
        String text = view.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        int svipIndex = text.indexOf("SVIP");
        int dayIndex = text.indexOf(String.valueOf(day));
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#BCA1FF")), svipIndex, svipIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The size 16 goes through UnitUtil.px before AbsoluteSizeSpan gets it.
        style.setSpan(new AbsoluteSizeSpan(UnitUtil.px(view.getContext(), 16)), dayIndex, dayIndex + String.valueOf(day).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), dayIndex, dayIndex + String.valueOf(day).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(style);
    }

    /**
     * Only the first occurrence of target is coloured. When target is absent, the method returns
     * before touching the view, so no movement method is set. Color.parseColor takes "#RRGGBB" or
     * "#AARRGGBB" and throws IllegalArgumentException for anything else.
     */
    public static void toColor(TextView view, String target, String color) {

        String text = view.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if(!text.contains(target))
            return;
        int index = text.indexOf(target);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(style);

    }

    /**
     * Works like toColor but adds size and bold to the same range. Size goes through UnitUtil.px,
     * and a missing target leaves the view unchanged.
     */
    public static void toBold(TextView view, String target, int size, String color) {

        String text = view.getText().toString();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        if(!text.contains(target))
            return;
        int index = text.indexOf(target);
        style.setSpan(new AbsoluteSizeSpan(UnitUtil.px(view.getContext(), size)), index, index + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), index, index + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), index, index + target.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
        view.setText(style);

    }

    /**
     * Types 1 to 3 choose a background tint. Any other type keeps whatever tint the view already
     * had, which matters for recycled views.
     */
    public static void toActivityTagColor(TextView view, int type, String text) {
        view.setText(text);
        if(type == 1)
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF68181")));
        if(type == 2)
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF81BEF6")));
        if(type == 3)
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF5C96A")));
    }

    /**
     * Types 1 and 2 get the same tint; other types keep the previous tint.
     */
    public static void toNewsTagColor(TextView view, int type, String text) {
        view.setText(text);
        if(type == 1)
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF5C96A")));
        if(type == 2)
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFF5C96A")));
    }

    /**
     * Counts the decimal digits. Four digits keep the first digit plus "K" (1234 → "1K"), five
     * keep the first digit plus "M" (12345 → "1M"). More than five drop the last four digits
     * (123456 → "12M"). Shorter numbers come back unchanged.
     */
    public static String toSimpleNum(int num) {
        StringBuffer buffer = new StringBuffer(String.valueOf(num));
        if(buffer.length() == 4) {
            return buffer.substring(0, 1) + "K";
        }
        if(buffer.length() == 5) {
            return buffer.substring(0, 1) + "M";
        }
        if(buffer.length() > 5) {
            return buffer.substring(0, buffer.length() - 4) + "M";
        }
        return buffer.toString();
    }

    /**
     * Numbers longer than four digits keep their first three digits plus unit, so 12345 with "w"
     * gives "123w". Shorter ones come back as is.
     */
    public static String toNumber(int num, String unit) {
        StringBuffer buffer = new StringBuffer(String.valueOf(num));
        if(buffer.length() > 4)
            return buffer.substring(0, 3) + unit;
        return buffer.toString();
    }

    /**
     * A type that matches none of the three RequestFlag constants leaves colour and text
     * unchanged.
     */
    public static void toBusinessTag(TextView view, int type) {
        if(type == RequestFlag.BUSINESS_TYPE_DRAMA) {
            view.setTextColor(Color.parseColor("#FFABD8C6"));
            view.setText("广播剧");
        }
        if(type == RequestFlag.BUSINESS_TYPE_NOVEL) {
            view.setTextColor(Color.parseColor("#FFFBB9B9"));
            view.setText("小说");
        }
        if(type == RequestFlag.BUSINESS_TYPE_COMIC) {
            view.setTextColor(Color.parseColor("#FFF3E3BC"));
            view.setText("漫画");
        }
    }

    /**
     * Views that are not TextViews are ignored. Visibility is set first, so a permission outside 0
     * to 2 changes only visibility and leaves the old label and tint.
     */
    public static void toPermission(View view, int permission, boolean visibility) {

        if(view instanceof TextView) {

            TextView target = (TextView) view;
            target.setVisibility(visibility ? View.VISIBLE : View.GONE);

            if(permission == 0) {
                target.setText("免费");
                target.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFBAD976")));
            }

            if(permission == 1) {
                target.setText("VIP");
                target.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFAAA")));
            }

            if(permission == 2) {
                target.setText("SVIP");
                target.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFB5B1FF")));
            }

        }

    }

    /**
     * Status 0 means still updating; every other status shows the completed form with the episode
     * count.
     */
    public static void toUpdate(TextView view, int status, int episodesNum) {
        view.setText(String.format(status == 0 ? "更新中·更新至%s集" : "已完结·共%s集", episodesNum));
    }

    public static void toChapterUpdate(TextView view, Integer updateStatus, Integer totalChapterNum, Integer lastChapterNum) {
        // ChapterCountResolver picks the kind of display. COMPLETE, LATEST and RELEASED put
        // display.number into their strings. COMPLETE_PENDING and every other kind use fixed
        // strings.
        ChapterCountResolver.Display display = ChapterCountResolver.resolve(updateStatus, totalChapterNum, lastChapterNum);
        switch (display.kind) {
            case COMPLETE:
                view.setText(view.getContext().getString(R.string.chapter_status_complete, display.number));
                break;
            case LATEST:
                view.setText(view.getContext().getString(R.string.chapter_status_latest, display.number));
                break;
            case RELEASED:
                view.setText(view.getContext().getString(R.string.chapter_status_released, display.number));
                break;
            case COMPLETE_PENDING:
                view.setText(R.string.chapter_status_complete_pending);
                break;
            default:
                view.setText(R.string.chapter_status_pending);
                break;
        }
    }

    public static void toCatalogTotal(TextView view, Long catalogCount, int loadedChapterCount, boolean completed, int updateStatus) {
        // A null count shows the pending text and zero shows the empty-catalogue text; only a
        // positive count is formatted into a string.
        Long count = ChapterCountResolver.catalogTotal(catalogCount, loadedChapterCount);
        if (count == null) {
            view.setText(R.string.chapter_status_pending);
            return;
        }
        if (count == 0L) {
            view.setText(R.string.chapter_catalog_empty);
            return;
        }
        // If completed is true, it takes precedence over updateStatus. Otherwise updateStatus 1
        // reuses the complete-status string.
        int resId = completed
                ? R.string.chapter_catalog_total
                : updateStatus == 1 ? R.string.chapter_status_complete : R.string.chapter_catalog_ongoing_total;
        view.setText(view.getContext().getString(resId, count));
    }

    /**
     * Same format as toUpdateString, written straight into the view; status 0 means ongoing.
     */
    public static void toNovelUpdate(TextView view, int status, int largeNum) {
        view.setText(String.format(status == 0 ? "更新中·更新至%s章" : "已完结·共%s章", largeNum));
    }

    public static String toUpdateString(int status, int largeNum) {
        return String.format(status == 0 ? "更新中·更新至%s章" : "已完结·共%s章", largeNum);
    }

    /**
     * Types 0 and 1 share one colour; types outside 0 to 3 keep the current text colour.
     */
    public static void toCommentUserType(TextView view, int type) {
        if(type == 0 || type == 1) view.setTextColor(Color.parseColor("#FF46495A"));
        if(type == 2) view.setTextColor(Color.parseColor("#FF21BFB2"));
        if(type == 3) view.setTextColor(Color.parseColor("#FF9070FF"));
    }

    /**
     * Splits a count of seconds into zero-padded fields. For example 3725 gives hour 1, minute 2,
     * second 5, so "01:02:05". Hours are not wrapped at 24. A null time throws on unboxing.
     */
    public static String toCountdownTimer(Long time) {
        int hour = (int) (time / 3600);
        String hours = hour <= 9 ? "0" + hour : String.valueOf(hour);
        int minute = (int) (time % 3600 / 60);
        String minutes = minute <= 9 ? "0" + minute : String.valueOf(minute);
        int second = (int) (time % 3600 % 60);
        String seconds = second <= 9 ? "0" + second : String.valueOf(second);
        // Zero or negative input gives "00:00:00" instead of the computed fields.
        return time > 0 ? String.format("%s:%s:%s", hours, minutes, seconds) : "00:00:00";
    }

    /**
     * An empty chapter shows the whole-set label, otherwise the chapter name. The price and its
     * unit are then coloured by toColor, whose target is built from the same price, so it matches
     * the text just set. The result is false on every path.
     */
    public static boolean toBuyPrice(TextView view, String chapter, int price) {
        if(chapter.isEmpty()) {
            view.setText(String.format("购买 全集：%s蛙币", price));
        } else {
            view.setText(String.format("购买 %s：%s蛙币", chapter, price));
        }
        TextUtil.toColor(view, String.format("%s蛙币", price), "#FF669692");
        return false;
    }

    /**
     * Click span for one agreement title; it opens the browser screen with the stored title and
     * URL as the "title" and "url" extras.
     */
    private static class AgreementClick extends ClickableSpan {

        private String title;
        private String url;

        public AgreementClick(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            // The Intent is built from BaseActivityV2.mActivity, not from the clicked view's
            // context.
            SystemUtils.startActivity(new Intent(BaseActivityV2.mActivity, BrowserV2Activity.class)
                    .putExtra("title", title)
                    .putExtra("url", url)
            );
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FF9799A1"));
            ds.setUnderlineText(false);
        }

    }

}
