/*
 * Shows a bottom popup for buying a membership package and drives a chain of GoodsRequest calls
 * whose results arrive in the LiveData observers registered in onInitData. Loading the goods list
 * selects an item and fetches its coupon, the coupon result triggers a price computation, and that
 * result updates the rows, the submit text and an optional countdown. Submitting places an order
 * with storageBean, then opens a QR-code or confirm popup whose callback starts membership
 * polling. The static fields hold selection state shared by every instance, so a new popup reuses
 * the previous goodsType.
 */
package com.velvador.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.MemberGoodsAdapter;
import com.velvador.base_v2.BaseBottomPopup;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.PopupMemberBuyBinding;
import com.velvador.musicplayer.MusicPlayerService;
import com.velvador.ui_v2.goods.GoodsRequest;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean;
import com.velvador.ui_v2.goods.bean.BuyStorageBean;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.ui_v2.member.entitlement.MembershipSession;
import com.velvador.util.TimeUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class MemberBuyPopup extends BaseBottomPopup<PopupMemberBuyBinding, Object> {

    /**
     * Static and set by each constructor. Values 1, 2 and 3 pick the title text, and 2 also lets a
     * detail-info response with updateStatus 0 hide the gold-coin view.
     */
    private static int businessType = 1;

    /**
     * Static and set by each constructor. It is sent with the detail-info request and passed to
     * the player service when an order is placed.
     */
    private static long businessId;

    /**
     * CLICK_GOLD_COIN is the code reported to mListener when the gold-coin view is tapped.
     */
    public static final int CLICK_GOLD_COIN = 100001;
    public static final int CLICK_NONE = 200000;
    public static final int CLICK_SUBMIT = 200003;

    /**
     * Values accepted by selected(type), which subtracts 1 to get the tab position.
     */
    public static final int SELECTED_VIP = 1;
    public static final int SELECTED_SVIP = 2;
    /**
     * 0 for the first tab and 1 for the second. It is sent with each goods-list request, passed to
     * the adapter as its show type, and decides whether the reduction text is visible.
     */
    private static int goodsType = 0;
    /**
     * Index of the selected row in the adapter data. The compute-price observer applies the pay
     * price only to this row, and its error path reads the price from goodsList at this index. It
     * is reset to 0 on a tab change and on every goods-list load.
     */
    private static int curIndex = 0;
    private static int tabIndex = 0;

    /**
     * Each trigger method here delivers its result to the matching observer registered in
     * onInitData.
     */
    private final GoodsRequest goodsRequest = new GoodsRequest();
    private final MemberGoodsAdapter memberGoodsAdapter = new MemberGoodsAdapter();
    /**
     * Collects goodsIndex, productId, couponKey, payConfigId and orderId step by step. The whole
     * object is then sent as the order request.
     */
    private final BuyStorageBean storageBean = new BuyStorageBean();
    /**
     * Copy of the latest goods response. It is indexed by storageBean.getGoodsIndex() and by
     * curIndex when the submit text and child popups are built.
     */
    private final ArrayList<BuyGoodsInfoBean> goodsList = new ArrayList<>();

    /**
     * Countdown state is shared with toCountdown and onDismiss. timestamp is treated as remaining
     * milliseconds and drops by 1000 on each tick.
     */
    private Timer timer;
    private TimerTask timerTask;
    private long timestamp;

    /**
     * Snapshot of MembershipCoordinator.session() taken at submit. An order response is ignored if
     * this is null or no longer equals the current session.
     */
    private MembershipSession purchaseSession;

    /**
     * Writing the static fields here overwrites any earlier instance's values. Types 2 and 3 get
     * the same title, and other values leave the layout's title untouched.
     */
    public MemberBuyPopup(@NonNull Context context, int type, long id) {
        super(context);
        businessType = type;
        businessId = id;
        if (businessType == 1) {
            mDatabind.memberTitle.setText("正在试听，开通VIP畅享整剧");
        }
        if (businessType == 2) {
            mDatabind.memberTitle.setText("正在试看，开通VIP畅享整剧");
        }
        if (businessType == 3) {
            mDatabind.memberTitle.setText("正在试看，开通VIP畅享整剧");
        }
    }

    /**
     * Tab position 0 or 1 sets goodsType and the title, then the goods list is fetched again. Any
     * other position keeps the old goodsType but still fetches. Here the title always uses the
     * listening wording, whatever businessType is.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            curIndex = 0;
            tabIndex = tab.getPosition();
            if (tabIndex == 0) {
                goodsType = 0;
                mDatabind.memberTitle.setText("正在试听，开通VIP畅享整剧");
            }
            if (tabIndex == 1) {
                goodsType = 1;
                mDatabind.memberTitle.setText("正在试听，开通SVIP畅享整剧");
            }
            goodsRequest.v2GoodsListVip(goodsType);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Sets up a horizontal goods list with spacing 10 and routes item-child taps to goodsListener.
     */
    @Override
    protected void onInitView() {
        mDatabind.memberGoods.addItemDecoration(new LineSpacingItemDecoration(getContext(), 10));
        mDatabind.memberGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDatabind.memberGoods.setAdapter(memberGoodsAdapter);
        memberGoodsAdapter.setOnItemChildClickListener(goodsListener);
        mDatabind.memberTab.addOnTabSelectedListener(tabSelectedListener);
        // Clearing these references lets a reused instance open the coupon and confirm popups
        // again, since they double as "already open" guards.
        couponListPopup = null;
        buyConfirmPopup = null;
        updateScrollHeight();
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // Only when updateStatus is 0 and businessType is 2 is the gold-coin view hidden. The
        // scroll height is then re-measured because the content got shorter.
        goodsRequest.getV2DetailInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            if (data.getUpdateStatus() == 0) {
                if (businessType == 2) {
                    mDatabind.memberGoldCoin.setVisibility(View.GONE);
                    updateScrollHeight();
                }
            }
            return null;
        }));
        // Each request is made right after its observer is registered, so its result reaches that
        // observer.
        goodsRequest.v2DetailInfo(businessType, businessId);
        // The balance text is updated only when UserCache.writeMemberInfo returns true.
        goodsRequest.getV2MemberInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            if (!UserCache.writeMemberInfo(data)) {
                return null;
            }
            mDatabind.memberBalance.setText(String.format("蛙币余额: %s", data.getBambooBeanBalance()));
            return null;
        }));
        goodsRequest.v2MemberInfo();
        // For a non-empty list, the first row is selected and its product is stored before the
        // coupon lookup that leads into price computation. An empty list clears the rows but
        // leaves storageBean with the previous product and sends no coupon request.
        goodsRequest.getV2GoodsListVip().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            if (!data.isEmpty()) {
                Long goodsId = data.get(0).getGoodsId();
                data.get(0).setSelected(true);
                // oldPrice keeps the list price so later pay-price overrides can be undone by the
                // tap listener and the compute observer.
                data.forEach(goodsInfo -> goodsInfo.setOldPrice(goodsInfo.getPrice()));
                curIndex = 0;
                storageBean.setGoodsIndex(0);
                storageBean.setProductId(goodsId);
                goodsRequest.v2GoodsCouponAvailableList(goodsId, 0);
            }
            goodsList.clear();
            goodsList.addAll(data);
            memberGoodsAdapter.setShowType(goodsType);
            memberGoodsAdapter.setList(goodsList);
            updateScrollHeight();
            return null;
        }));
        goodsRequest.v2GoodsListVip(goodsType);
        // data is a single coupon or null. Both coupon views are hidden first so that exactly one
        // ends up visible. With a coupon, its key is stored and the price is computed with it.
        // Without one, the key is cleared, the list is disabled, the list price is shown at once,
        // and the price is computed without a coupon.
        goodsRequest.getV2GoodsCouponAvailableList().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.memberCouponNo.setVisibility(View.GONE);
            mDatabind.memberCouponYes.setVisibility(View.GONE);
            if (data != null) {
                storageBean.setCouponKey(data.getCouponKey());
                mDatabind.memberCouponYes.setVisibility(View.VISIBLE);
                mDatabind.memberCouponList.setEnabled(true);
                mDatabind.memberCouponName.setText(data.getCouponName());
                mDatabind.memberCouponPrice.setText(String.format("%s元优惠券", data.getPrice()));
                goodsRequest.v2GoodsComputePrice(storageBean.getProductId(), data.getCouponKey());
            } else {
                storageBean.setCouponKey(null);
                mDatabind.memberCouponNo.setVisibility(View.VISIBLE);
                mDatabind.memberCouponPrice.setText("暂无可用");
                mDatabind.memberCouponList.setEnabled(false);
                mDatabind.memberPopSubmit.setText(String.format("¥%s元", goodsList.get(storageBean.getGoodsIndex()).getPrice()));
                goodsRequest.v2GoodsComputePrice(storageBean.getProductId());
            }
            updateScrollHeight();
            return null;
        }));
        // Every row is reset to oldPrice with no end timestamp, then only row curIndex gets
        // payPrice. For example, with three rows and curIndex 1, rows 0 and 2 show list prices and
        // row 1 shows the pay price. The countdown starts only when an offer end is present.
        goodsRequest.getV2GoodsComputePrice().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            List<BuyGoodsInfoBean> goodsList = memberGoodsAdapter.getData();
            for (int i = 0; i < goodsList.size(); i++) {
                BuyGoodsInfoBean goodsInfo = goodsList.get(i);
                goodsInfo.setPrice(goodsInfo.getOldPrice());
                goodsInfo.setEndTimestamp(null);
                if (curIndex == i) {
                    goodsInfo.setPrice(data.getPayPrice());
                    if (data.getOfferEndTimestamp() != null) {
                        goodsInfo.setEndTimestamp(data.getOfferEndTimestamp());
                        toCountdown(mDatabind.memberCouponTimer, data.getOfferEndTimestamp());
                    }
                }
            }
            memberGoodsAdapter.notifyDataSetChanged();
            mDatabind.memberPopSubmit.setText(String.format("¥%s元", data.getPayPrice()));
            // 优惠金额
            String reduction = data.getPreferentialPriceStr();
            // A null or empty reduction leaves the previous visibility and text as they were.
            // Otherwise the view is shown only for goodsType 1 and hidden for 0, though its text
            // is always set.
            if (reduction != null && !reduction.isEmpty()) {
                if (goodsType == 0) {
                    mDatabind.memberReduction.setVisibility(View.GONE);
                }
                if (goodsType == 1) {
                    mDatabind.memberReduction.setVisibility(View.VISIBLE);
                }
                mDatabind.memberReduction.setText(reduction);
            }
            updateScrollHeight();
            return null;
        }, exception -> {
            mDatabind.memberCouponYes.setVisibility(View.GONE);
            mDatabind.memberCouponNo.setVisibility(View.VISIBLE);
            BuyGoodsInfoBean goodsInfo = goodsList.get(curIndex);
            mDatabind.memberPopSubmit.setText(String.format("¥%s元", goodsInfo.getPrice()));
            updateScrollHeight();
            return null;
        }));
        // The pay-channel view gets the channel list, and its getSelectChannel later supplies
        // payConfigId at submit.
        goodsRequest.getV2PayChannel().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            mDatabind.memberPayChannel.setDataSource(data);
            updateScrollHeight();
            return null;
        }));
        goodsRequest.v2PayChannel();
        // Responses from an older session are dropped. A positive orderId is stored, handed to the
        // player service and tracked with the submit session. Then pullUpType "scanCode" opens the
        // QR popup and any other value opens the confirm popup, each only if that popup is not
        // already open.
        goodsRequest.getV2PayOrderPlace().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, data -> {
            if (purchaseSession == null || !purchaseSession.equals(MembershipCoordinator.session())) {
                return null;
            }
            Long orderId = data.getOrderId();
            if (orderId != null && orderId > 0) {
                storageBean.setOrderId(orderId);
                MusicPlayerService service = MusicPlayerService.getInstance();
                if (service != null) {
                    service.resumeAfterMembershipOrder(orderId, businessId);
                }
                MembershipCoordinator.trackOrder(orderId, purchaseSession);
                BuyGoodsInfoBean goodsInfo = goodsList.get(storageBean.getGoodsIndex());
                switch (data.getPullUpType()) {
                    case "scanCode":
                        if (buyQrCodePopup == null) {
                            openBuyQrCodePopup(data, goodsInfo);
                        }
                        break;
                    default:
                        if (buyConfirmPopup == null) {
                            openBuyConfirmPopup(data, goodsInfo);
                        }
                        break;
                }
            }
            return null;
        }, exception -> {
            // Error code 500 shows a duplicate-submit toast. Other errors are not reported here.
            if (exception.getErrCode() == 500) {
                ToastUtils.showToast("请勿重复提交，稍后重试...");
            }
            return null;
        }));
    }

    /**
     * The measurement is posted so it runs after layout, and a width of 0 means the view is not
     * laid out yet. Content is measured at the exact width with unbounded height. The room left is
     * getMaxHeight minus the main padding and the bottom area's measured height. For example, with
     * max 1400, padding 40 and 40, and bottom 300, the room is 1020. Content of 1200 then gets
     * 1020 and content of 800 keeps 800. Layout params are set only when the height changes.
     */
    private void updateScrollHeight() {
        mDatabind.memberPopMain.post(() -> {
            int width = mDatabind.memberScroll.getWidth();
            if (width <= 0) {
                return;
            }
            mDatabind.memberScrollContent.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            int contentHeight = mDatabind.memberScrollContent.getMeasuredHeight();
            int bottomHeight = mDatabind.memberBottomArea.getMeasuredHeight();
            int available = getMaxHeight() - mDatabind.memberPopMain.getPaddingTop()
                    - mDatabind.memberPopMain.getPaddingBottom() - bottomHeight;
            if (contentHeight <= 0 || available <= 0) {
                return;
            }
            ViewGroup.LayoutParams params = mDatabind.memberScroll.getLayoutParams();
            int targetHeight = Math.min(contentHeight, available);
            if (params.height != targetHeight) {
                params.height = targetHeight;
                mDatabind.memberScroll.setLayoutParams(params);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Takes the smaller of 560 converted by UnitUtil.px and 78% of the screen height. For
        // example, a 2000-pixel screen allows at most 1560.
        int desiredHeight = UnitUtil.px(getContext(), 560f);
        int screenLimit = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.78f);
        return Math.min(desiredHeight, screenLimit);
    }

    @SuppressLint("DefaultLocale")
    public void toCountdown(final TextView view, long endTimestamp) {
        // Any running countdown is cancelled first so only one timer writes to timestamp.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        final Timer countdownTimer = new Timer();
        timer = countdownTimer;
        timestamp = endTimestamp;
        // Ticks run on the timer thread immediately and then every 1000 ms, and each posts to the
        // view's thread. The identity check drops ticks that were already posted by a replaced
        // timer. For example, 2500 shows 2500, 1500 and 500, then clamps to 0 and cancels.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                view.post(() -> {
                    // a newer countdown has replaced this one
                    if (timer != countdownTimer) {
                        return;
                    }
                    view.setText(String.format("折扣倒计时 %s", TimeUtil.toTextTimer(timestamp)));
                    timestamp = timestamp - 1000;
                    if (timestamp <= 0) {
                        timestamp = 0;
                        countdownTimer.cancel();
                        timer = null;
                        timerTask = null;
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * All three views go to onClick, which tells them apart by identity.
     */
    @Override
    protected void onInitClick() {
        mDatabind.memberCouponList.setOnClickListener(this);
        mDatabind.memberGoldCoin.setOnClickListener(this);
        mDatabind.memberPopSubmit.setOnClickListener(this);
    }

    /**
     * Clears every selection and restores list prices, then selects the tapped row and records its
     * index and product. The coupon request that follows leads into a new price computation, which
     * also clears end timestamps.
     */
    private final OnItemChildClickListener goodsListener = (adapter, view, position) -> {
        List<BuyGoodsInfoBean> goodsList = memberGoodsAdapter.getData();
        goodsList.forEach(goodsInfo -> {
            goodsInfo.setSelected(false);
            goodsInfo.setPrice(goodsInfo.getOldPrice());
        });
        goodsList.get(position).setSelected(true);
        memberGoodsAdapter.notifyDataSetChanged();
        long goodsId = goodsList.get(position).getGoodsId();
        curIndex = position;
        storageBean.setGoodsIndex(position);
        storageBean.setProductId(goodsId);
        goodsRequest.v2GoodsCouponAvailableList(goodsId, 0);
    };

    /**
     * Each reference is non-null while its popup is open and is cleared in that popup's click
     * callback.
     */
    private CouponListPopup couponListPopup = null;
    private BuyQrCodePopup buyQrCodePopup = null;
    private BuyConfirmPopup buyConfirmPopup = null;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Three independent checks, each matching one view.
        if (v.equals(mDatabind.memberCouponList)) {
            if (couponListPopup == null) {
                openCouponListPopup();
            }
        }
        if (v.equals(mDatabind.memberPopSubmit)) {
            // While a paid order is pending, a membership refresh and a syncing toast replace a
            // new order.
            if (MembershipCoordinator.hasPendingPaidOrder()) {
                MembershipCoordinator.refresh(true);
                ToastUtils.showShort(getContext().getString(R.string.membership_syncing));
                return;
            }
            // The session is taken before the request so the order observer can reject a response
            // from a changed session.
            purchaseSession = MembershipCoordinator.session();
            storageBean.setPayConfigId(mDatabind.memberPayChannel.getSelectChannel());
            goodsRequest.v2PayOrderPlace(storageBean);
        }
        // The tap is reported to mListener with the view's tag, then this popup closes.
        if (v.equals(mDatabind.memberGoldCoin)) {
            mListener.onItemClick(this, CLICK_GOLD_COIN, v, v.getTag());
            dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timerTask = null;
        timer = null;
    }

    /**
     * Type 1 selects tab 0 and type 2 selects tab 1. If the tab changes, the tab listener runs
     * first and sets its own title and request. The businessType-based title set here then
     * replaces it.
     */
    public void selected(int type) {
        TabLayout.Tab tab = mDatabind.memberTab.getTabAt(type - 1);
        if (tab != null) {
            tab.select();
        }
        if (type - 1 == 0) {
            goodsType = 0;
            if (businessType == 1) {
                mDatabind.memberTitle.setText("正在试听，开通VIP畅享整剧");
            }
            if (businessType == 2) {
                mDatabind.memberTitle.setText("正在试看，开通VIP畅享整剧");
            }
            if (businessType == 3) {
                mDatabind.memberTitle.setText("正在试看，开通VIP畅享整剧");
            }
        }
        if (type - 1 == 1) {
            goodsType = 1;
            if (businessType == 1) {
                mDatabind.memberTitle.setText("正在试听，开通SVIP畅享整剧");
            }
            if (businessType == 2) {
                mDatabind.memberTitle.setText("正在试看，开通SVIP畅享整剧");
            }
            if (businessType == 3) {
                mDatabind.memberTitle.setText("正在试看，开通SVIP畅享整剧");
            }
        }
        goodsRequest.v2GoodsListVip(goodsType);
    }

    /**
     * The popup gets the current product and coupon key. A callback type other than -1 carries a
     * CouponInfoBean, which becomes the coupon and triggers a new price computation.
     */
    private void openCouponListPopup() {
        couponListPopup = new CouponListPopup(getContext(), storageBean.getProductId(), storageBean.getCouponKey());
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(couponListPopup)
                .show();
        couponListPopup.setOnPopupClickListener((basePopupView, type, view, data) -> {
            couponListPopup = null;
            if (type != -1) {
                CouponInfoBean item = (CouponInfoBean) data;
                storageBean.setCouponKey(item.getCouponKey());
                mDatabind.memberCouponName.setText(item.getCouponName());
                mDatabind.memberCouponPrice.setText(String.format("%s元优惠券", item.getPrice()));
                goodsRequest.v2GoodsComputePrice(storageBean.getProductId(), item.getCouponKey());
            }
        });
    }

    /**
     * The BuyCodeBean takes the selected row's current price, which may already be the computed
     * pay price. Polling starts when the callback type is not -1, and this popup dismisses right
     * after showing the QR popup.
     */
    private void openBuyQrCodePopup(PayOrderPlaceBean orderInfo, BuyGoodsInfoBean goodsInfo) {
        // 扫码支付
        buyQrCodePopup = new BuyQrCodePopup(getContext(), new BuyCodeBean(orderInfo.getCreateTimestamp(), orderInfo.getCodeUrl(), orderInfo.getPayMethod(), orderInfo.getPullUpType(), orderInfo.getOrderId(), goodsInfo.getGoodsName(), goodsInfo.getPrice()), BuyQrCodePopup.OPEN_MEMBER);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(buyQrCodePopup)
                .show();
        buyQrCodePopup.setOnPopupClickListener((basePopupView, type, view, data) -> {
            buyQrCodePopup = null;
            if (type != -1) {
                orderPolling();
            }
        });
        dismiss();
    }

    /**
     * Unlike the QR popup, polling here starts only when the callback type is -1. This popup also
     * dismisses itself once the confirm popup is shown.
     */
    private void openBuyConfirmPopup(PayOrderPlaceBean orderInfo, BuyGoodsInfoBean goodsInfo) {
        buyConfirmPopup = new BuyConfirmPopup(getContext(), new BuyCodeBean(orderInfo.getCreateTimestamp(), orderInfo.getCodeUrl(), orderInfo.getPayMethod(), orderInfo.getPullUpType(), orderInfo.getOrderId(), goodsInfo.getGoodsName(), goodsInfo.getPrice()), BuyConfirmPopup.OPEN_MEMBER);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(buyConfirmPopup)
                .show();
        buyConfirmPopup.setOnPopupClickListener((basePopupView, type, view, data) -> {
            buyConfirmPopup = null;
            if (type == -1) {
                orderPolling();
            }
        });
        dismiss();
    }

    /**
     * 轮询支付结果
     */
    public void orderPolling() {
        // Polling is delegated to MembershipCoordinator with the foreground flag set.
        MembershipCoordinator.onForeground(true);
    }

    /**
     * Re-requests the balance and the goods list for the current goodsType. The list response
     * resets the selection to the first row and starts the coupon and price chain again.
     */
    public void refresh() {
        goodsRequest.v2MemberInfo();
        goodsRequest.v2GoodsListVip(goodsType);
    }
}
