/*
 * A base activity that keeps popup state in static fields shared by all its instances. It also
 * routes shared request results into popups. The most recently created, restarted or resumed
 * activity is stored in mActivity, and the static open methods build their popups on it. In the
 * purchase flow, the buy-tips popup can open the member popup, and the member and gold-coin popups
 * can switch into each other, reusing the business ids saved in static fields. A notice request
 * shows a notice popup, or asks for a coupon when the notice list comes back empty or the notice
 * is closed by a click of -1.
 */
package com.velvador.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lxj.xpopup.XPopup;
import com.velvador.base_v2.GlobalRequest;
import com.velvador.bean.UpdateInfoBean;
import com.velvador.block.base.utils.FunctionUtils;
import com.velvador.block.base.utils.SystemUtil;
import com.velvador.listener.OnPopupClickListener;
import com.velvador.network_v2.TokenOutInterceptorV2;
import com.velvador.popup.BuyTipsPopup;
import com.velvador.popup.GoldCoinBuyPopup;
import com.velvador.popup.MaxImagePopup;
import com.velvador.popup.MemberBuyPopup;
import com.velvador.popup.SimpleBackgroundPopup;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.message.bean.SysNoticeUploadBean;
import com.velvador.view.pop.AppUpdatePopup;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;
import me.hgj.jetpackmvvm.state.ResultState;

public abstract class BaseActivityV2<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {

    public static final int CLICK_NONE = 200000;
    public static final int CLICK_OPEN = 200001;
    public static final int CLICK_MEMBER = 200002;
    public static final int CLICK_SUBMIT = 200003;
    public static final int CLICK_BUY = 200004;
    /**
     * SHOW_TYPE has the same value as CLICK_OPEN (200001), so the two cannot be told apart if they
     * are compared with the same value.
     */
    public static final int SHOW_TYPE = 200001;

    public static BaseActivityV2 instance = null;
    public static BaseActivity mActivity = null;

    /**
     * There is one request object for all activities. Each activity observes its LiveData in
     * onCreateObserver, and a result reaches every activity that is at least started.
     */
    private static final GlobalRequest globalRequest = new GlobalRequest();

    /**
     * A popup field is non-null from the time it is opened until its click listener, closeAllPopup
     * or popupReset clears it. The isShow methods read these fields.
     */
    private static BuyTipsPopup buyTipsPopup = null;
    private static MemberBuyPopup memberBuyPopup = null;
    private static GoldCoinBuyPopup goldCoinBuyPopup = null;
    private static AppUpdatePopup appUpdatePopup = null;
    /**
     * Listeners are static, so a registration outlives the activity that made it. Whoever
     * registers a listener must remove it with removeOnPopupClickListener.
     */
    private static ArrayList<OnPopupClickListener> _listener = new ArrayList<>();
    /**
     * These hold the arguments of the latest purchase-popup call. A click listener uses them to
     * open the next popup in the chain with the same content.
     */
    private static int _businessType;
    private static Long _businessId;
    private static Long _chapterId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // instance is set before super.onCreate, but mActivity is set only after it. Code that
        // runs inside super.onCreate still sees the previous mActivity.
        BaseActivityV2.instance = this;

        onCreateObserver();
        onCreateRequest();

        super.onCreate(savedInstanceState);

        mActivity = this;

        SystemUtil.init(this);

        // Clears any popup left over from an earlier activity. The static fields may still hold
        // one.
        popupReset();
    }

    /**
     * Dismisses and clears the buy-tips, member and update popups, and this instance's coupon and
     * notice popups. It runs on create, pause and destroy.
     */
    private void popupReset(){
        if (buyTipsPopup != null){
            buyTipsPopup.dismiss();
            buyTipsPopup = null;
        }
        if (memberBuyPopup != null){
            memberBuyPopup.dismiss();
            memberBuyPopup = null;
        }
        if (appUpdatePopup != null){
            appUpdatePopup.dismiss();
            appUpdatePopup = null;
        }
        if (maxImagePopup != null){
            maxImagePopup.dismiss();
            maxImagePopup = null;
        }
        if (this.simpleBackgroundPopup != null){
            this.simpleBackgroundPopup.dismiss();
            this.simpleBackgroundPopup = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BaseActivityV2.instance = this;
        mActivity = this;
        FunctionUtils.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseActivityV2.instance = this;
        mActivity = this;
        FunctionUtils.init(this);
        // Points the token interceptor at the activity that is now in the foreground.
        TokenOutInterceptorV2.Companion.setContext(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseActivityV2.instance = this;
        popupReset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        popupReset();
    }

    private void onCreateRequest() {

    }

    private void onCreateObserver() {
        // 收听记录上报
        // An observer object per activity: a lambda that captures nothing is one shared instance,
        // and LiveData refuses one observer on a second activity while the first still lives.
        globalRequest.getV2ListenHistoryReport().observe(this, new Observer<ResultState<Boolean>>() {
            @Override
            public void onChanged(ResultState<Boolean> pStateV2) {
                BaseViewModelExtKt.parseStateV2(pStateV2, data -> null);
            }
        });

        // 优惠券弹框
        globalRequest.getV2PopupCoupon().observe(this, pStateV2 -> {
            BaseViewModelExtKt.parseStateV2(pStateV2, data -> {
                if (data.isOpen() && maxImagePopup == null){
                    openMaxImagePopup(data);
                }
                return null;
            });
        });

        // 系统公告弹框
        globalRequest.getV2PopupNoticeUpload().observe(this, pStateV2 -> {
            BaseViewModelExtKt.parseStateV2(pStateV2, data -> {
                // Only the first notice in the list is shown. An empty list moves straight on to
                // the coupon request.
                if (!data.isEmpty()){
                    SysNoticeUploadBean bean = data.get(0);
                    if (bean.isOpen() && this.simpleBackgroundPopup == null){
                        openSimpleBackgroundPopup(bean);
                    }
                }else{
                    openV2PopupCoupon();
                }
                return null;
            });
        });
    }

    /**
     * 购买提示弹框
     */
    public static BuyTipsPopup openBuyTipsPopup(int businessType, long businessId, long chapterId, boolean closeAllPopup){

        // These are saved before anything else, so a later chained open can read them even after
        // closeAllPopup has run.
        _businessType = businessType;
        _businessId = businessId;
        _chapterId = chapterId;

        if (closeAllPopup){
            closeAllPopup();
        }

        // 显示提示购买回调
        buyTipsPopup = new BuyTipsPopup(mActivity);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(buyTipsPopup)
                .show();
        // Clearing the field first lets isShowBuyTipsPopup report false during the chained open.
        // Click 100001 moves on to the member popup with the saved ids.
        buyTipsPopup.setOnPopupClickListener((targetView, clickView, targetBean, extraBean) -> {
            buyTipsPopup = null;
            if (clickView == 100001){
                openMemberBuyPopup(_businessType, _businessId, _chapterId, true);
            }
        });

        return buyTipsPopup;
    }

    public static boolean isShowBuyTipsPopup(){
        return buyTipsPopup != null;
    }

    /**
     * 打开会员升级弹框
     */
    public static MemberBuyPopup openMemberBuyPopup(int businessType, long businessId, long chapterId, boolean closeAllPopup){

        _businessType = businessType;
        _businessId = businessId;
        _chapterId = chapterId;

        if (closeAllPopup){
            closeAllPopup();
        }

        // 会员升级弹窗
        memberBuyPopup = new MemberBuyPopup(mActivity, _businessType, _businessId);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(memberBuyPopup)
                .show();
        // Any click other than -1 is passed to every registered listener before the chaining check
        // runs.
        memberBuyPopup.setOnPopupClickListener((targetView, clickView, targetBean, extraBean) -> {
            memberBuyPopup = null;
            if (clickView != -1){
                for (OnPopupClickListener listener : _listener) {
                    listener.onItemClick(targetView, clickView, targetBean, extraBean);
                }
            }
            // Click 100001 switches to the gold-coin popup. closeAllPopup(true) then dismisses
            // what is left. The null check stops a second gold-coin popup from stacking.
            if (clickView == 100001 && goldCoinBuyPopup == null){
                openGoldCoinBuyPopup(_businessType, _businessId, _chapterId, true);
                return;
            }
        });

        return memberBuyPopup;
    }

    public static boolean isShowMemberBuyPopup(){
        return memberBuyPopup != null;
    }

    /**
     * 内容支付弹框
     */
    public static GoldCoinBuyPopup openGoldCoinBuyPopup(int businessType, long businessId, long chapterId, boolean closeAllPopup){

        _businessType = businessType;
        _businessId = businessId;
        _chapterId = chapterId;

        if (closeAllPopup){
            closeAllPopup();
        }

        // 支付弹框
        goldCoinBuyPopup = new GoldCoinBuyPopup(mActivity, businessType, businessId, chapterId);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(goldCoinBuyPopup)
                .show();
        goldCoinBuyPopup.setOnPopupClickListener((targetView, clickView, targetBean, extraBean) -> {
            goldCoinBuyPopup = null;
            if (clickView != -1){
                for (OnPopupClickListener listener : _listener) {
                    listener.onItemClick(targetView, clickView, targetBean, extraBean);
                }
            }
            // CLICK_MEMBER (200002) switches back to the member popup. For example, member click
            // 100001 opens gold-coin, and gold-coin click 200002 reopens member with the same
            // business ids.
            if (clickView == CLICK_MEMBER && memberBuyPopup == null){
                openMemberBuyPopup(_businessType, _businessId, _chapterId, true);
                return;
            }
        });

        return goldCoinBuyPopup;
    }

    /**
     * Refreshes the member and gold-coin popups only while they are showing. When no popup is
     * showing, it does nothing.
     */
    public static void refreshPopup(){

        if (memberBuyPopup != null){
            memberBuyPopup.refresh();
        }

        if (goldCoinBuyPopup != null){
            goldCoinBuyPopup.refresh();
        }

    }

    /**
     * Handles only the three purchase popups. The coupon, notice and update popups are left alone.
     */
    private static void closeAllPopup(){
        if (buyTipsPopup != null){
            buyTipsPopup.dismiss();
            buyTipsPopup = null;
        }
        if (memberBuyPopup != null){
            memberBuyPopup.dismiss();
            memberBuyPopup = null;
        }
        if (goldCoinBuyPopup != null){
            goldCoinBuyPopup.dismiss();
            goldCoinBuyPopup = null;
        }
    }

    /**
     * 打开app更新弹框
     */
    public static void openAppUpdatePopup(UpdateInfoBean bean){

        appUpdatePopup = new AppUpdatePopup(mActivity, bean);
        // Back press, outside touch and drag cannot close this popup, so it can only be closed
        // from inside the popup.
        new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(appUpdatePopup)
                .show();

        appUpdatePopup = null;
    }

    public static boolean isShowAppUpdatePopup(){

        return appUpdatePopup != null;
    }

    /**
     * 优惠券弹框
     */
    private MaxImagePopup maxImagePopup = null;
    /**
     * Any coupon popup already showing is dismissed first, so this activity shows at most one.
     */
    private void openMaxImagePopup(Object data){
        if (maxImagePopup != null){
            maxImagePopup.dismiss();
            maxImagePopup = null;
        }
        maxImagePopup = new MaxImagePopup(BaseActivityV2.this, MaxImagePopup.TYPE_USER_COUPON, data);
        new XPopup.Builder(BaseActivityV2.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(maxImagePopup)
                .show();
        maxImagePopup.setOnPopupClickListener((targetView, clickView, targetBean, extraBean) -> {
            maxImagePopup = null;
            if (clickView == MaxImagePopup.CLICK_CONFIRM){

                if (extraBean == null){
                    return;
                }

                // extraBean must be an Integer, or the cast fails. The coupon type goes to
                // BuyVipActivity together with goodsType 1.
                int couponType = (int) extraBean;
                mActivity.startActivity(new Intent(mActivity, BuyVipActivity.class)
                        .putExtra("goodsType", 1)
                        .putExtra("couponType", couponType));
            }
        });
    }

    public static void openV2PopupCoupon(){
        globalRequest.v2PopupCoupon();
    }

    /**
     * 系统公告弹框
     */
    private SimpleBackgroundPopup simpleBackgroundPopup = null;
    private void openSimpleBackgroundPopup(SysNoticeUploadBean bean) {
        this.simpleBackgroundPopup = new SimpleBackgroundPopup(mActivity, bean);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(this.simpleBackgroundPopup)
                .show();
        // Closing the notice with a click of -1 sends the coupon request. This way the coupon
        // popup follows the notice popup, not the other way round.
        this.simpleBackgroundPopup.setOnPopupClickListener((targetView, clickView, targetBean, extraBean) -> {
            this.simpleBackgroundPopup = null;
            if (clickView == -1){
                openV2PopupCoupon();
            }
        });
    }

    public static void openV2NoticeUploadPopup(int type){
        globalRequest.v2PopupNoticeUpload();
    }

    /**
     * Null and duplicate listeners are ignored, so each listener is called once per click.
     */
    public static void setOnPopupClickListener(OnPopupClickListener listener) {
        if (listener != null && !_listener.contains(listener)){
            _listener.add(listener);
        }
    }

    public static void removeOnPopupClickListener(OnPopupClickListener listener) {
        _listener.remove(listener);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every startActivity call from these activities becomes startActivityForResult with
        // request code 200200. onActivityResult is therefore called when the started activity
        // returns.
        startActivityForResult(intent, 200200);
    }

    public void finishActivity() {
        finishActivity(null);
    }

    public void finishActivity(Intent data) {
        finishActivity(data, RESULT_OK);
    }

    public void finishActivity(Intent data, int resultCode) {
        // When data is given, the result is always RESULT_OK and the real code is carried in the
        // "requestCode" extra. For example, finishActivity(intent, RESULT_CANCELED) gives the
        // caller RESULT_OK with requestCode 0.
        if (data != null){
            data.putExtra("requestCode", resultCode);
            setResult(RESULT_OK, data);
        }else{
            setResult(resultCode);
        }
        finish();
    }
}
