/*
 * Bottom sheet for buying either the current chapter or the whole work with the gold-coin balance.
 * refresh() resets all state and sends the member-info and detail requests together. Each success
 * records its part and calls requestPriceWhenReady, which sends the single price request once both
 * parts have arrived. The price result builds a GoldCoinPurchaseSelection and shows the options.
 * Submit then either places an order or opens BuyCoinActivity when the balance is short. The flags
 * submitting, purchaseCompleted and loadFailed gate clicks and reloads. purchaseGeneration ties an
 * order to the UserCache session that was current when it was placed.
 */
package com.velvador.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velvador.R;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.databinding.PopupGoldCoinBuyBinding;
import com.velvador.ui_v2.goods.BuyCoinActivity;
import com.velvador.ui_v2.goods.GoldCoinPurchaseSelection;
import com.velvador.ui_v2.goods.GoodsRequest;
import com.velvador.ui_v2.goods.bean.AnthologyPriceBean;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.ui_v2.member.bean.MemberInfoBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * describe :金币购买弹窗
 */
public class GoldCoinBuyPopup extends BaseBottomPopup<PopupGoldCoinBuyBinding, DetailChapterItemBean> {
    //点击会员
    public static final int CLICK_MEMBER = 200002;
    //确认购买
    public static final int CLICK_SUBMIT = 200003;
    //购买完成
    public static final int CLICK_BUY = 200004;
    /**
     * Owns the four result streams observed in onInitData; every request is sent through this same
     * instance, so its results reach those observers.
     */
    private final GoodsRequest goodsRequest = new GoodsRequest();
    //业务类型
    private final int businessType;
    //专辑id
    private final Long businessId;
    //章节id
    private final Long chapterId;
    //金币会员Bean
    private MemberInfoBean memberBean;
    //商品之单集/全集价格
    private GoldCoinPurchaseSelection selection;
    //作品更新状态
    private int updateStatus;

    /**
     * Set when the detail info arrives. It is one of the two conditions for sending the price
     * request.
     */
    private boolean detailReady;
    /**
     * Ensures the price request goes out at most once per refresh, even though both the detail
     * observer and the member observer call requestPriceWhenReady.
     */
    private boolean priceRequested;
    /**
     * True from order submission until the order result is handled. While true, selection, refresh
     * and a second submit are blocked.
     */
    private boolean submitting;
    /**
     * Once set, it is never cleared here, so refresh and submit do nothing for the rest of this
     * popup's life.
     */
    private boolean purchaseCompleted;
    /**
     * Set by showLoadFailure. It turns submit into a retry that calls refresh, and it stops the
     * price request from being sent.
     */
    private boolean loadFailed;
    /**
     * The session generation captured at submit. If UserCache reports a different generation when
     * the result arrives, the popup just closes.
     */
    private long purchaseGeneration;

    /**
     * chapterId is used for the price request and for the order, and it is passed back to the
     * listener.
     */
    public GoldCoinBuyPopup(Context context, int businessType, Long businessId, Long chapterId) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.chapterId = chapterId;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet height at 455 converted to pixels.
        return UnitUtil.px(getContext(), 455);
    }

    @Override
    protected void onInitView() {
        //1:单集 0:全集
        mDatabind.goldChapterCheck.setOnClickListener(v ->
                select(1));
        mDatabind.goldWholeCheck.setOnClickListener(v ->
                select(0));
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        goodsRequest.getV2DetailInfo().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    // A missing update status is treated as 0 and kept for the selection built in
                    // showOptions.
                    updateStatus = data.getUpdateStatus() == null ? 0 : data.getUpdateStatus();
                    TextUtil.toChapterUpdate(mDatabind.goldStatus,
                            updateStatus, data.getTotalChapterNum(), data.getLastChapterVo() == null
                                    ? null : data.getLastChapterVo().getLastChapterNum());
                    mDatabind.goldCover.setDataSource(data.getCoverImgUrl());
                    mDatabind.goldTitle.setText(data.getBusinessName());
                    // The flag is set before the call so that requestPriceWhenReady sees the
                    // detail as ready.
                    detailReady = true;
                    requestPriceWhenReady();
                    return null;
                }, error -> {
                    showLoadFailure();
                    return null;
                }));
        goodsRequest.getV2MemberInfo().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    // A null balance counts as a load failure, because the balance is later
                    // compared with the price.
                    if (data.getBambooBeanBalance() == null) {
                        showLoadFailure();
                        return null;
                    }
                    // If UserCache does not accept the info, the result is dropped: memberBean
                    // stays null, no price request goes out, and submit stays disabled with the
                    // loading text.
                    if (!UserCache.writeMemberInfo(data)) {
                        return null;
                    }
                    memberBean = data;
                    mDatabind.goldBalance.setText(getContext().getString(
                            R.string.gold_coin_balance, memberBean.getBambooBeanBalance()));
                    // Whichever of the detail and member results arrives second is the one that
                    // triggers the price request.
                    requestPriceWhenReady();
                    return null;
                }, error -> {
                    showLoadFailure();
                    return null;
                }));
        goodsRequest.getV2DetailPrice().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    showOptions(data);
                    return null;
                }, error -> {
                    showLoadFailure();
                    return null;
                }));
        goodsRequest.getV2PayOrderMediaPlace().observe(this, resultState ->
                BaseViewModelExtKt.parseStateV2(resultState, data -> {
                    // A result that arrives with no order pending, or after a purchase has
                    // completed, is ignored.
                    if (!submitting || purchaseCompleted) {
                        return null;
                    }
                    submitting = false;
                    // The session changed after submit, so the popup closes without reporting
                    // success or failure.
                    if (purchaseGeneration != UserCache.getSessionGeneration()) {
                        dismiss();
                        return null;
                    }
                    // On true, the purchase is marked complete, updateSubmit disables the button,
                    // the listener gets CLICK_BUY with chapterId, and the popup closes.
                    if (data) {
                        purchaseCompleted = true;
                        updateSubmit();
                        Toast.makeText(getContext(), R.string.gold_coin_purchase_success,
                                Toast.LENGTH_SHORT).show();
                        if (mListener != null) {
                            mListener.onItemClick(this, CLICK_BUY, null, chapterId);
                        }
                        dismiss();
                    } else {
                        showOrderFailure();
                    }
                    return null;
                }, error -> {
                    if (!submitting || purchaseCompleted) {
                        return null;
                    }
                    if (purchaseGeneration != UserCache.getSessionGeneration()) {
                        // submitting is cleared here directly because this path does not go
                        // through showOrderFailure, which would clear it.
                        submitting = false;
                        dismiss();
                        return null;
                    }
                    showOrderFailure();
                    return null;
                }));
        // Loading starts only after all four observers are registered.
        refresh();
    }

    private void requestPriceWhenReady() {
        // Example: detail arrives first, but memberBean is still null, so nothing is sent. When
        // the member info arrives, all the conditions hold and the price is requested once.
        if (!detailReady || memberBean == null || priceRequested || loadFailed) {
            return;
        }
        priceRequested = true;
        goodsRequest.v2DetailPrice(chapterId);
    }

    private void showOptions(AnthologyPriceBean priceBean) {
        // Only business types 1, 2 and 3 produce options; any other type shows the retry state.
        if (businessType != 1
                && businessType != 2
                && businessType != 3) {
            showLoadFailure();
            return;
        }
        loadFailed = false;
        // Clears before rebuilding, so each row stays hidden unless its price is set below.
        clearOptions();
        // The selection decides from the business type, update status and single-buy permission
        // which of singlePrice and wholePrice are set; each non-null price shows its row.
        selection = new GoldCoinPurchaseSelection(businessType, updateStatus,
                priceBean.isAllowSingleBuy(), priceBean.getCurChapterPrice(),
                priceBean.getAllMediaPrice());
        if (selection.singlePrice != null) {
            mDatabind.goldChapter.setVisibility(View.VISIBLE);
            String chapterName = priceBean.getChapterName();
            // A missing or empty chapter name falls back to a generic current-chapter label.
            if (chapterName == null || chapterName.isEmpty()) {
                chapterName = getContext().getString(R.string.gold_coin_current_chapter);
            }
            TextUtil.toBuyPrice(mDatabind.goldChapterText, chapterName, selection.singlePrice);
        }
        if (selection.wholePrice != null) {
            mDatabind.goldWhole.setVisibility(View.VISIBLE);
            TextUtil.toBuyPrice(mDatabind.goldWholeText, "", selection.wholePrice);
        }
        updateSubmit();
    }

    private void select(int orderType) {
        // Taps are ignored before prices load and while an order is pending.
        if (selection == null || submitting) {
            return;
        }
        selection.select(orderType);
        updateSubmit();
    }

    //底部 按钮
    private void updateSubmit() {
        // price is null when there is no selection or the selection has no price for its order
        // type.
        Integer price = selection == null ? null : selection.getPrice();
        mDatabind.goldChapterCheck.setChecked(price != null
                && selection.getOrderType() == 1);
        mDatabind.goldWholeCheck.setChecked(price != null
                && selection.getOrderType() == 0);
        // Each option is enabled only if it has a price and no order is pending.
        mDatabind.goldChapterCheck.setEnabled(!submitting
                && selection != null && selection.singlePrice != null);
        mDatabind.goldWholeCheck.setEnabled(!submitting
                && selection != null && selection.wholePrice != null);
        // Submit needs a price and member info, and it is blocked while submitting or after a
        // completed purchase.
        mDatabind.goldSubmit.setEnabled(!submitting && !purchaseCompleted
                && price != null && memberBean != null);
        if (submitting) {
            mDatabind.goldSubmit.setText(R.string.gold_coin_submitting);
        } else if (price == null) {
            mDatabind.goldSubmit.setText(R.string.gold_coin_unavailable);
        } else if (memberBean == null || memberBean.getBambooBeanBalance() < price) {
            mDatabind.goldSubmit.setText(R.string.gold_coin_recharge);
        } else {
            mDatabind.goldSubmit.setText(getContext()
                    .getString(R.string.gold_coin_confirm, price));
        }
    }

    /**
     * The selection is dropped and the button is left enabled, so a tap goes to the retry branch
     * in onClick.
     */
    private void showLoadFailure() {
        loadFailed = true;
        selection = null;
        clearOptions();
        mDatabind.goldSubmit.setText(R.string.gold_coin_load_retry);
        mDatabind.goldSubmit.setEnabled(true);
    }

    /**
     * Clears the pending flag and reloads the balance and prices so that the options reflect the
     * server's current state.
     */
    private void showOrderFailure() {
        submitting = false;
        ToastUtils.showShort(getContext().getString(R.string.gold_coin_purchase_failed));
        refresh();
    }

    private void clearOptions() {
        // INVISIBLE rather than GONE keeps the rows' layout space while they are hidden.
        mDatabind.goldChapter.setVisibility(View.INVISIBLE);
        mDatabind.goldWhole.setVisibility(View.INVISIBLE);
        mDatabind.goldChapterCheck.setChecked(false);
        mDatabind.goldWholeCheck.setChecked(false);
        mDatabind.goldChapterCheck.setEnabled(false);
        mDatabind.goldWholeCheck.setEnabled(false);
    }

    @Override
    protected void onInitClick() {
        mDatabind.goldSubmit.setOnClickListener(this);
        mDatabind.goldMember.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(mDatabind.goldSubmit)) {
            if (submitting || purchaseCompleted) {
                return;
            }
            // After a load failure, submit reloads everything instead of ordering.
            if (loadFailed) {
                refresh();
                return;
            }
            Integer price = selection == null ? null : selection.getPrice();
            if (price == null || memberBean == null) {
                return;
            }
            // Example: a balance of 100 against a price of 60 places the order; a balance of 40
            // opens the coin purchase screen.
            if (memberBean.getBambooBeanBalance() >= price) {
                submitting = true;
                // The generation is captured before the request, so the result can be checked
                // against the session it was placed in.
                purchaseGeneration = UserCache.getSessionGeneration();
                // Called before the request so the options and submit are disabled and show the
                // submitting text at once.
                updateSubmit();
                goodsRequest.v2PayOrderMediaPlace(selection.getOrderType(), businessId, chapterId);
            } else {
                startActivity(new Intent(getContext(), BuyCoinActivity.class));
            }
        }
        // The member button reports CLICK_MEMBER if a listener exists, and it always closes the
        // popup.
        if (view.equals(mDatabind.goldMember)) {
            if (null != mListener) {
                mListener.onItemClick(this, CLICK_MEMBER, view, chapterId);
            }
            dismiss();
        }
    }

    public void refresh() {
        // Ignored during a pending order or after a purchase, so that state is not wiped.
        if (submitting || purchaseCompleted) {
            return;
        }
        // Resets every readiness flag, so the detail and member results have to meet again before
        // the price is requested.
        selection = null;
        memberBean = null;
        detailReady = false;
        priceRequested = false;
        loadFailed = false;
        clearOptions();
        mDatabind.goldSubmit.setText(R.string.gold_coin_loading);
        mDatabind.goldSubmit.setEnabled(false);
        goodsRequest.v2MemberInfo();
        goodsRequest.v2DetailInfo(businessType, businessId);
    }

    /**
     * Matches by business type and by the value of businessId; a null businessId never matches.
     */
    public boolean targets(int businessType, long businessId) {
        return this.businessType == businessType
                && this.businessId != null && this.businessId == businessId;
    }
}
