/*
 * Static helpers used across the UI. They resize and place views through their layout params,
 * converting dp to px. They map a business type, popup, banner or coupon to the activity to open,
 * and check login form input, showing a toast on failure. They also classify a touch gesture, feed
 * paged lists into a BaseQuickAdapter, and style tags and identity badges. Navigation to purchase
 * pages first asks UserCache.isLoginUser() and sends logged-out users to LoginActivity instead.
 * The check methods return true when the input is rejected. The touch classifier keeps the gesture
 * in static fields, so it needs the DOWN, MOVE and UP events of one gesture in order.
 */
package com.velvador.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.velvador.R;
import com.velvador.base.BaseActivityV2;
import com.velvador.network_v2.RequestFlag;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.comic.ComicInfoActivity;
import com.velvador.ui_v2.comic.ComicPlayerActivityV2;
import com.velvador.ui_v2.drama.DramaInfoActivity;
import com.velvador.ui_v2.drama.DramaPlayerActivity;
import com.velvador.ui_v2.goods.BuyCoinActivity;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;
import com.velvador.ui_v2.home.HomeRequest;
import com.velvador.ui_v2.home.bean.BannerDataBean;
import com.velvador.ui_v2.home.bean.HomePopupBean;
import com.velvador.ui_v2.login.LoginActivity;
import com.velvador.ui_v2.message.NoticeActivity;
import com.velvador.ui_v2.more.MoreDramaActivity;
import com.velvador.ui_v2.novel.NovelInfoActivity;
import com.velvador.ui_v2.novel.NovelPlayerV2Activity;
import com.velvador.ui_v2.other.BrowserV2Activity;
import com.velvador.ui_v2.other.InvitationActivity;
import com.velvador.utils.SystemUtils;
import com.velvador.utils.ToastUtils;

import java.util.List;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class UnitUtil {

    /**
     * Results of isTouchToUp. NONE covers an unfinished gesture and a drag that is too short or
     * too brief. UP and DOWN give the direction of a long drag. CLICK means almost no vertical
     * movement.
     */
    public static final int TOUCH_TO_NONE = 0;
    public static final int TOUCH_TO_UP = 1;
    public static final int TOUCH_TO_DOWN = 2;
    public static final int TOUCH_TO_CLICK = 3;
    /**
     * Pixel distances compared with raw MotionEvent Y values. A drag beyond 100 px can count as a
     * swipe and one under 10 px counts as a click; anything in between returns TOUCH_TO_NONE.
     */
    private static final float SWIPE_THRESHOLD = 100;
    private static final float CLICK_TOLERANCE = 10;

    /**
     * 设置宽高(dp)
     */
    public static void size(View view, int w, int h) {
        // Edits the view's existing params, so the view must already have them, for example after
        // inflation. w and h are dp; 48 dp at density 2.0 becomes 96 px.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = px(view.getContext(), w);
        lp.height = px(view.getContext(), h);
        view.setLayoutParams(lp);
    }

    /**
     * 设置宽度(px)
     */
    public static void width(View view, int w) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Unlike size, w is used as raw pixels with no dp conversion.
        lp.width = w;
        view.setLayoutParams(lp);
    }

    /**
     * 设置高度(dp)
     */
    public static void height(View view, int h) {
        height(view, h, true);
    }

    public static void height(View view, int h, boolean dp) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With dp false, h is used as pixels, which layout constants need: px would scale them,
        // e.g. MATCH_PARENT (-1) at density 3.0 becomes (int)(-2.5) = -2.
        lp.height = dp ? px(view.getContext(), h) : h;
        view.setLayoutParams(lp);
    }

    /**
     * 设置 layout_gravity
     */
    public static void gravity(View view, int gravity) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        // Only LinearLayout and FrameLayout params carry a gravity field here; for any other
        // params type the call changes nothing.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
        }

        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
        }
    }

    /**
     * 设置外边距(dp),小于0的值不修改
     */
    public static void outer(View view, int left, int top, int right, int bottom) {
        // A negative argument keeps that side's current margin, while 0 sets it to zero. The cast
        // throws ClassCastException if the params are not MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left > -1) lp.leftMargin = px(view.getContext(), left);
        if (top > -1) lp.topMargin = px(view.getContext(), top);
        if (right > -1) lp.rightMargin = px(view.getContext(), right);
        if (bottom > -1) lp.bottomMargin = px(view.getContext(), bottom);
        view.setLayoutParams(lp);
    }

    /**
     * layout_weight
     */
    public static void scale(View view, float w) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Weights are relative among siblings, so scaling every weight set here by 100 keeps the
        // ratios: 0.3 and 0.7 become 30 and 70. The cast above requires LinearLayout params.
        lp.weight = w * 100;
        view.setLayoutParams(lp);
    }

    public static void layoutParams(View view, ViewGroup.LayoutParams lp) {
        view.setLayoutParams(lp);
    }

    public static void layoutParams(View view, int width, int height) {
        // Replaces the params instead of editing them. A plain ViewGroup.LayoutParams carries no
        // margins, gravity or weight, and width and height are pixels or
        // MATCH_PARENT/WRAP_CONTENT.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(width, height));
    }

    public static ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ViewGroup.LayoutParams createLayoutParams(int width, int height) {
        return new ViewGroup.LayoutParams(width, height);
    }

    /**
     * dp 转 px
     */
    public static int px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 15 dp at
        // density 2.625 is 39.375 + 0.5, truncated to 39.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100 px at density 3.0 is 33.33 + 0.5, truncated to
        // 33.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 按业务类型获取详情页或播放页
     */
    public static Class<?> toPageClass(int businessType, boolean isPlayer) {
        // An unmatched business type falls back to the drama detail page, even when isPlayer is
        // true. Each check below overrides it only on an exact match.
        Class<?> toPage = DramaInfoActivity.class;
        if (businessType == RequestFlag.BUSINESS_TYPE_DRAMA) toPage = isPlayer ? DramaPlayerActivity.class : DramaInfoActivity.class;
        if (businessType == RequestFlag.BUSINESS_TYPE_NOVEL) toPage = isPlayer ? NovelPlayerV2Activity.class : NovelInfoActivity.class;
        if (businessType == RequestFlag.BUSINESS_TYPE_COMIC) toPage = isPlayer ? ComicPlayerActivityV2.class : ComicInfoActivity.class;
        return toPage;
    }

    /**
     * 弹窗公告跳转
     */
    public static void toNoticeBannerClass(Context context, HomePopupBean bean) {
        // Routes a home popup by its subject class; values with no case, such as 1 or 7, open
        // nothing. Most branches launch through BaseActivityV2.instance, so that static field must
        // be set; context only builds the Intent.
        if (bean == null) return;
        switch (bean.getSubjectClass()) {

            case 0:
                BaseActivityV2.instance.startActivity(new Intent(context, NoticeActivity.class)
                        .putExtra("noticeId", bean.getNoticeId()));
                break;

            case 2:
                // Purchase targets (VIP with type 2 here, coins in case 8) require a login. A
                // logged-out user is sent to LoginActivity and the purchase page is not opened.
                if (!UserCache.isLoginUser()) {
                    SystemUtils.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                BaseActivityV2.instance.startActivity(new Intent(context, BuyVipActivity.class).putExtra("type", 2));
                break;

            // Cases 3, 6 and 5 all open the player page for the popup's business type, passing its
            // object id as businessId.
            case 3:
            case 6:
                BaseActivityV2.instance.startActivity(new Intent(context, toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", bean.getObjectId()));
                break;

            case 4:
                BaseActivityV2.instance.startActivity(new Intent(context, BrowserV2Activity.class)
                        .putExtra("url", bean.getUrl()));
                break;

            case 5:
                BaseActivityV2.instance.startActivity(new Intent(context, toPageClass(bean.getBusinessType(), true))
                        .putExtra("businessId", bean.getObjectId()));
                break;

            case 8:
                if (!UserCache.isLoginUser()) {
                    SystemUtils.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                BaseActivityV2.instance.startActivity(new Intent(context, BuyCoinActivity.class));
                break;

        }
    }

    /**
     * Banner 跳转
     */
    public static void toBannerMaxClass(Context context, BannerDataBean bean) {
        // A null bean exits before the click report. A logged-out user on wabi, vip or svip also
        // returns early, so those clicks are not reported. All other beans, including an unmatched
        // redirect type, are reported below.
        if (bean == null) return;
        switch (bean.getRedirectType()) {
            case "special": // 专栏
                SystemUtils.startActivity(new Intent(context, MoreDramaActivity.class)
                        .putExtra("loadsType", 1)
                        .putExtra("columnType", bean.getBusinessType())
                        .putExtra("columnStr", bean.getTitle())
                        .putExtra("columnId", bean.getRedirectObjectId()));

                // The context must be an AppCompatActivity here. Outside the main screen, the
                // current page closes after the column list opens.
                AppCompatActivity activity = (AppCompatActivity) context;
                if (!(activity instanceof MainActivityV2)) activity.finish();
                break;

            case "player": // 播放器跳转
                // Always opens the drama player in PLAYER_NEWS load mode, whatever the banner's
                // business type.
                SystemUtils.startActivity(new Intent(context, DramaPlayerActivity.class)
                        .putExtra("businessId", bean.getRedirectObjectId())
                        .putExtra("loadsType", DramaPlayerActivity.PLAYER_NEWS));
                break;

            case "details": // 详情跳转
                Class<?> aClass = toPageClass(bean.getBusinessType(), false);
                SystemUtils.startActivity(new Intent(context, aClass)
                        .putExtra("businessId", bean.getRedirectObjectId()));
                break;

            case "wabi": // 充值
                if (!UserCache.isLoginUser()) {
                    SystemUtils.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                SystemUtils.startActivity(new Intent(context, BuyCoinActivity.class));
                break;

            case "vip": // VIP 充值
                if (!UserCache.isLoginUser()) {
                    SystemUtils.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                SystemUtils.startActivity(new Intent(context, BuyVipActivity.class).putExtra("goodsType", 0));
                break;

            case "svip": // SVIP 充值
                if (!UserCache.isLoginUser()) {
                    SystemUtils.startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                SystemUtils.startActivity(new Intent(context, BuyVipActivity.class).putExtra("goodsType", 1));
                break;

            case "invite": // 邀请
                SystemUtils.startActivity(new Intent(context, InvitationActivity.class));
                break;

            case "url":
                SystemUtils.startActivity(new Intent(context, BrowserV2Activity.class)  // 链接
                        .putExtra("url", bean.getRedirectUrl()));
                break;

            case "notice": // 公告
                SystemUtils.startActivity(new Intent(context, NoticeActivity.class)
                        .putExtra("noticeId", bean.getRedirectObjectId()));
                break;

        }

        /* banner点击-上报后台 */
        HomeRequest request = new HomeRequest();
        request.getV2HomeAddClickNum().observe((LifecycleOwner) context, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, (data) -> null));
        request.v2HomeAddClickNum(bean.getBannerId());
    }

    /**
     * 领取优惠券-跳转
     */
    public static void toCouponClass(Context context, CouponInfoBean bean) {
        // bean must not be null, and jump types other than 1 to 3 open nothing. Types 1 and 2 open
        // the VIP screen with goodsType 0 or 1, type 3 opens the coin screen, and each passes the
        // coupon key as an extra.
        switch (bean.getJumpType()) {

            case 1:
                SystemUtils.startActivity(new Intent(context, BuyVipActivity.class)
                        .putExtra("goodsType", 0)
                        .putExtra("couponKey", bean.getCouponKey()));
                break;

            case 2:
                SystemUtils.startActivity(new Intent(context, BuyVipActivity.class)
                        .putExtra("goodsType", 1)
                        .putExtra("couponKey",bean.getCouponKey()));
                break;

            case 3:
                SystemUtils.startActivity(new Intent(context, BuyCoinActivity.class)
                        .putExtra("couponKey",bean.getCouponKey()));
                break;

        }
    }


    /**
     * 手机号校验,为空/不为11数
     */
    public static boolean toCheckPhone(String phone) {
        // phone must not be null. A value containing @ skips both length checks, so any non-empty
        // string with @ passes. Otherwise exactly 11 characters are needed, so 10 or 12 digits are
        // rejected.
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号码");
            return true;
        }
        if (!phone.contains("@") && phone.length() < 11) {
            ToastUtils.showShort("请输入正确手机号码");
            return true;
        }
        if (!phone.contains("@") && phone.length() > 11) {
            ToastUtils.showShort("请输入正确手机号码");
            return true;
        }
        return false;
    }

    /**
     * 验证码校验,为空/少于4位
     */
    public static boolean toCheckCode(String code) {
        // Any code of 4 or more characters passes; the characters themselves are not checked.
        if (code.isEmpty() || code.length() < 4) {
            ToastUtils.showShort("请正确输入验证码");
            return true;
        }
        return false;
    }

    /**
     * 密码校验,为空/小于6字符
     */
    public static boolean toCheckPasswd(String passwd) {
        // Only an empty password returns true and blocks the caller.
        if (passwd.isEmpty()) {
            ToastUtils.showShort("请正确输入密码");
            return true;
        }
        if (passwd.length() < 6) {
            ToastUtils.showShort("密码小于6个字符");
            return false; // 仅提示,不拦截
        }
        return false;
    }

    /**
     * 协议勾选校验,未勾选
     */
    public static boolean toCheckAgreement(boolean bool) {
        // As with the other checks, true tells the caller to stop, after the toast.
        if (!bool) {
            ToastUtils.showShort("请阅读协议勾选后,进行登录");
            return true;
        }
        return false;
    }

    /**
     * @param view       滚动控件
     * @param tolerance  误差纠正值
     * @return 滚动结果 (到底/不是)
     */
    public static boolean isScrollToEnd(View view, int tolerance) {
        if (!(view instanceof NestedScrollView) && !(view instanceof ScrollView)) {
            return false;  // 断言是否为NestedScrollView或ScrollView
        }

        // Uses measured heights only: content height minus view height is compared with tolerance.
        // With content 1210, view 1200 and tolerance 20, 10 <= 20 gives true. The view must
        // already be measured and have a child.
        int viewHeight = view.getMeasuredHeight();
        View child = ((ViewGroup) view).getChildAt(0);
        int contentHeight = child.getMeasuredHeight();

        int difference = contentHeight - viewHeight;
        return difference <= tolerance;
    }

    /**
     * 检测触摸到上滚动
     */
    public static int isTouchToUp(MotionEvent event) {
        // Uses 100 ms as the minimum gesture duration for a swipe.
        return isTouchToUp(event, 100);
    }

    /**
     * State of the gesture in progress, written on DOWN and MOVE and read on UP or CANCEL. There
     * is one copy for all callers.
     */
    private static float downY;
    private static float moveY;
    private static long timeS;
    private static long timeE;

    /**
     * 检测触摸到上滚动
     * @param event    触摸事件
     * @param time     按压时长       (时间固定,不论速度)
     * @return         触摸范围
     */
    public static int isTouchToUp(MotionEvent event, int time) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Setting moveY as well as downY makes a tap with no MOVE measure a distance of zero.
            downY = moveY = event.getY();
            timeS = event.getDownTime();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            moveY = event.getY();
        }

        // Distance is the last MOVE Y minus the DOWN Y. For example, down 500 and last move 350
        // gives -150, which is beyond -100, so it is UP if the gesture lasted over time ms. A 50
        // px drag, or a 150 px flick that ends within time, returns NONE. CLICK does not depend on
        // duration.
        if (event.getAction() == MotionEvent.ACTION_CANCEL | event.getAction() == MotionEvent.ACTION_UP) {
            timeE = event.getEventTime();
            float slideXy = moveY - downY; // 滑动距离
            if (Math.abs(slideXy) < CLICK_TOLERANCE) {
                return TOUCH_TO_CLICK; // 点击
            }
            if (slideXy < -SWIPE_THRESHOLD && timeE - timeS > time) {
                return TOUCH_TO_UP; // 向上滚动
            } else if (slideXy > SWIPE_THRESHOLD && timeE - timeS > time) {
                return TOUCH_TO_DOWN; // 向下滚动
            }
        }
        return TOUCH_TO_NONE; // 未滚动,按压
    }


    /**
     * @param adapter 适配器
     * @param data    源
     * @param isFlag  覆盖
     */
    public static void isLoadsMore(BaseQuickAdapter adapter, List<?> data, boolean isFlag) {
        // Passing -1 means no empty view is shown.
        isLoadsMore(adapter, data, -1, isFlag);
    }
    /**
     * Null adapter or data does nothing. Empty data with a layout id shows that empty view and
     * stops. Empty data without an id falls through, so isFlag true clears the list. With isFlag
     * true the data replaces the list; otherwise it is appended when the adapter already has items
     * and set as the list when it has none.
     */
    public static void isLoadsMore(BaseQuickAdapter adapter, List<?> data, int id, boolean isFlag) {
        if (adapter == null) return;
        if (data == null) return;

        if (data.isEmpty() && id != -1) {
            adapter.setUseEmpty(true);
            adapter.setEmptyView(id);
            return;
        }

        if (isFlag) {
            adapter.setList(data);
            return;
        }

        if (!adapter.getData().isEmpty()) {
            adapter.addData(data);
        } else {
            adapter.setList(data);
        }
    }

    /**
     * RecyclerView 版本,适配器需为 BaseQuickAdapter
     */
    public static void isLoadsMore(RecyclerView recyclerView, List<?> data, int id, boolean isFlag) {
        if (recyclerView == null) return;
        if (data == null) return;

        // Does nothing unless the attached adapter is a BaseQuickAdapter. On replace, the
        // RecyclerView's child views are removed before the new list is set.
        if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            if (isFlag) {
                recyclerView.removeAllViews();
                adapter.setList(data);
                return;
            }

            if (!adapter.getData().isEmpty()) {
                adapter.addData(data);
            } else {
                adapter.setList(data);
            }
        }
    }

    /**
     * 拦截双击
     * @param sec 毫秒
     */
    public static void setBlockClick(View view, int sec) {
        view.setEnabled(false); // 禁用按钮
        // Each call posts its own re-enable. With overlapping calls the view is re-enabled at the
        // earliest deadline: calls at 0 and 500 ms, each with 1000, re-enable at 1000 ms.
        view.postDelayed(() -> view.setEnabled(true), sec); // 延迟后重新启用按钮
    }

    /**
     * 添加分割线
     */
    public static void addItemDecoration(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // Counts every decoration, so if any decoration is already present this one is skipped.
        // This keeps repeated calls from stacking dividers.
        if (view.getItemDecorationCount() == 0) { // 未添加过时才添加
            view.addItemDecoration(decoration);
        }
    }

    /**
     * 添加标签分割线
     * @param tabLayout   标签栏
     * @param res         分割线资源
     * @param offset      分割线上下间距(基于高度的百分比)
     */
    public static void setTabDividerLine(TabLayout tabLayout, int res, float offset) {
        // Assumes the TabLayout's first child is the LinearLayout that holds the tabs. Padding
        // uses the measured height, so it is 0 before measurement. Offset 0.25 on a 48 px strip
        // gives 12 px at top and bottom.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); // 中间添加分割线
        Drawable dividerDrawable = ContextCompat.getDrawable(tabLayout.getContext(), res); // 添加分割线资源
        linearLayout.setDividerDrawable(dividerDrawable);
        linearLayout.setDividerPadding((int) (linearLayout.getMeasuredHeight() * offset));
    }

    /**
     * 标签流
     */
    public static void setHotTagStyle(TextView tagView, int hotTag){
        // Starts visible so a view hidden by an earlier call with 0 shows again. Tags other than 0
        // to 2 keep the text and background the view already had.
        tagView.setVisibility(View.VISIBLE);
        if (hotTag == 0){
            tagView.setVisibility(View.GONE);
        }

        if (hotTag == 1){
            tagView.setText("热");
            tagView.setBackgroundColor(Color.parseColor("#FFFBACC1"));
        }

        if (hotTag == 2){
            tagView.setText("新");
            tagView.setBackgroundColor(Color.parseColor("#BD669692"));
        }
    }

    /**
     * 等级图标
     * @param imageView    图片控件
     * @param grade        等级值(0=不显示)
     */
    public static void setPermissionImage(View imageView, int grade){
        // Views that are not ImageViews are left untouched. Grade 0 hides, 1 and 2 set an icon,
        // and other values keep the image already set, made visible.
        if (imageView instanceof ImageView){
            imageView.setVisibility(View.VISIBLE);
            if (grade == 0){
                imageView.setVisibility(View.GONE);
            }
            if (grade == 1){
                ((ImageView) imageView).setImageResource(R.drawable.v2_drama_info_08);
            }
            if (grade == 2){
                ((ImageView) imageView).setImageResource(R.drawable.v2_drama_info_03);
            }
        }
    }

    /**
     * @param view     等级控件
     * @param level    等级(0、1不显示图标)
     */
    public static void setUserIdentity(ImageView view, int level){
        setUserIdentity(view, null, level);
    }

    public static void setUserIdentity(ImageView view, TextView v, int level){
        // Level 0 or 1 hides the icon and gives the optional name view its default colour. Levels
        // 2 and 3 use the same two icons as grades 1 and 2 of setPermissionImage, each with its
        // own name colour. Other levels leave the icon visible with its previous image.
        view.setVisibility(View.VISIBLE);
        if (level == 0 || level == 1){
            view.setVisibility(View.GONE);
            if (v != null){
                v.setTextColor(Color.parseColor("#FF46495A"));
            }
        }

        if (level == 2){
            view.setImageResource(R.drawable.v2_drama_info_08);
            if (v != null){
                v.setTextColor(Color.parseColor("#FF21BFB2"));
            }
        }

        if (level == 3){
            view.setImageResource(R.drawable.v2_drama_info_03);
            if (v != null){
                v.setTextColor(Color.parseColor("#FF9070FF"));
            }
        }
    }
}
