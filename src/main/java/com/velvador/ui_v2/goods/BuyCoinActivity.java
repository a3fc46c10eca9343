/*
 * Runs a coin purchase screen with a banner, a three-column goods grid, the best coupon for the
 * selected goods with a discount countdown, pay channels and a submit button. Selecting goods
 * starts a chain: a coupon query, then a price computation whose result rewrites the selected
 * item's price and the submit label. storageBean collects the product, coupon key and pay config
 * id, and the order is placed with it. The order response opens a QR or confirm popup, which can
 * start a once-per-second status poll that ends on payment or after 60 queries.
 */
package com.velvador.ui_v2.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.GoodsPayChannelAdapter;
import com.velvador.adapter.HomeBannerAdapter;
import com.velvador.adapter.MemberCoinAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityBuyCoinBinding;
import com.velvador.popup.BuyConfirmPopup;
import com.velvador.popup.BuyQrCodePopup;
import com.velvador.popup.CouponListPopup;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean;
import com.velvador.ui_v2.goods.bean.BuyStorageBean;
import com.velvador.ui_v2.goods.bean.ChannelListBean;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;
import com.velvador.ui_v2.goods.bean.GoodsPayChannelBean;
import com.velvador.ui_v2.goods.bean.PayChannelBean;
import com.velvador.ui_v2.home.bean.PayOrderDetailBean;
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean;
import com.velvador.ui_v2.service.ServiceActivity;
import com.velvador.util.TimeUtil;
import com.velvador.util.UnitUtil;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class BuyCoinActivity extends BaseActivityV2<BaseViewModel, ActivityBuyCoinBinding> implements View.OnClickListener {

    /**
     * Source of every LiveData observed in createObserver; calling a request method such as
     * v2GoodsListBean delivers its result to the matching observer.
     */
    private final GoodsRequest goodsRequest = new GoodsRequest();
    private final MemberCoinAdapter memberCoinAdapter = new MemberCoinAdapter();
    private final GoodsPayChannelAdapter goodsPayChannelAdapter = new GoodsPayChannelAdapter();

    /** 当前选中支付方式 */
    private GoodsPayChannelBean channelBean;
    /** 订单支付状态 */
    private int buyStatus = 0;
    /** 当前选中角标 */
    private int curIndex = 0;
    /** 当前商品 */
    private long goodsId = 0;
    /** 当前优惠券通证 */
    private Long couponKey = null;
    /** 用于查询订单 */
    private Long orderId = 0L;
    /** 商品列表副本 */
    private List<BuyGoodsInfoBean> goodsList = new ArrayList<>();
    /** 结算提交参数 */
    private final BuyStorageBean storageBean = new BuyStorageBean();
    /** 优惠券倒计时时间戳 */
    private long timestamp;
    /** 优惠券倒计时器 */
    private Timer timer;
    /** 优惠券倒计时任务 */
    private TimerTask timerTask;
    /** 支付状态轮询器 */
    private Timer pTimer;
    /** 设置查询初始次数 */
    private int second = 60;
    /** 支付状态轮询任务 */
    private TimerTask pTimerTask;

    /**
     * Each popup field is non-null only while that popup is open; openers check for null to avoid
     * stacking duplicates, and each popup's click listener clears its own field.
     */
    private CouponListPopup couponListPopup = null;
    private BuyQrCodePopup buyQrCodePopup = null;
    private BuyConfirmPopup buyConfirmPopup = null;
    private BuyConfirmPopup buySuccessPopup = null;

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.coinClose.setOnClickListener(v -> finish());
        mDatabind.coinList.addItemDecoration(new GridSpacingItemDecoration(3, 12, false));
        // Span count 3 here must match the GridSpacingItemDecoration added above.
        mDatabind.coinList.setLayoutManager(new GridLayoutManager(this, 3));
        mDatabind.coinList.setAdapter(memberCoinAdapter);
        memberCoinAdapter.setOnItemChildClickListener(goodsListener);
        mDatabind.coinChannel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDatabind.coinChannel.setAdapter(goodsPayChannelAdapter);
        goodsPayChannelAdapter.setOnItemChildClickListener(channelListener);
        mDatabind.coinService.setOnClickListener(this);
        mDatabind.coinCouponList.setOnClickListener(this);
        mDatabind.coinSubmit.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        goodsRequest.getV2HomeBannerList().observe(this, v2BannerBeans ->
                BaseViewModelExtKt.parseStateV2(v2BannerBeans, (list) -> {
                    // The banner is made visible and built only for a non-empty list; clicking
                    // page i hands list.get(i) to UnitUtil, with a 5000 ms autoplay interval and
                    // 1200 ms scroll.
                    if (!list.isEmpty()) {
                        mDatabind.coinBanner.setVisibility(View.VISIBLE);
                        mDatabind.coinBanner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                                .setIndicatorGravity(0)
                                .setIndicatorVisibility(View.VISIBLE)
                                .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.v2_FFBEBEBE), ContextCompat.getColor(mActivity, R.color.v2_FF4F4F4F))
                                .registerLifecycleObserver(getLifecycle())
                                .setInterval(5000).setScrollDuration(1200)
                                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                                .setPageStyle(2)
                                .setAdapter(new HomeBannerAdapter())
                                .setOnPageClickListener((view, i) -> UnitUtil.toBannerMaxClass(this, list.get(i)))
                                .create(list);
                    }
                    return null;
                })
        );
        goodsRequest.v2HomeBannerList(3);
        goodsRequest.getV2GoodsListBean().observe(this, v2BuyGoodsListBean ->
                BaseViewModelExtKt.parseStateV2(v2BuyGoodsListBean, (list) -> {
                    if (!list.isEmpty()) {
                        //设置购买商品折扣价默认显示
                        for (BuyGoodsInfoBean bean : list) {
                            // oldPrice keeps the list price so the compute-price observer can
                            // restore items that no longer hold the discounted price.
                            bean.setOldPrice(bean.getPrice());
                            bean.setEndTimestamp(bean.getOfferEndTimestamp());
                        }
                        // curIndex survives a reload from onRestart or after polling, so the same
                        // position stays selected. If the new list is shorter, the first item
                        // is selected instead.
                        if (curIndex >= list.size()) curIndex = 0;
                        // Marking this item and querying its default coupon starts the coupon then
                        // compute-price chain that sets the submit label.
                        BuyGoodsInfoBean bean = list.get(curIndex);
                        bean.setSelected(true);
                        goodsId = bean.getGoodsId();
                        storageBean.setProductId(goodsId);
                        //查询商品默认优惠券
                        goodsRequest.v2GoodsCouponAvailableList(bean.getGoodsId(), 0);
                    }
                    //更新商品副本
                    goodsList.clear();
                    // goodsList is refilled even for an empty list; then no coupon query runs and
                    // the submit label keeps its previous text.
                    goodsList.addAll(list);
                    memberCoinAdapter.setList(list);
                    return null;
                })
        );
        goodsRequest.v2GoodsListBean();
        goodsRequest.getV2GoodsCouponAvailableList().observe(this, v2CouponAvailableBean ->
                BaseViewModelExtKt.parseStateV2(v2CouponAvailableBean, (bean) -> {
                    // Both coupon rows are hidden first and then one is shown, so an earlier
                    // result never stays visible.
                    mDatabind.coinCouponNo.setVisibility(View.GONE);
                    mDatabind.coinCouponYes.setVisibility(View.GONE);
                    // A returned coupon is applied at once: its key goes into storageBean and the
                    // price is recomputed with it; the countdown treats endTimeSec as seconds, so
                    // 90 becomes 90000 ms.
                    if (bean != null) {
                        couponKey = bean.getCouponKey();
                        mDatabind.coinCouponYes.setVisibility(View.VISIBLE);
                        mDatabind.coinCouponList.setEnabled(true);
                        mDatabind.coinCouponName.setText(bean.getCouponName());
                        mDatabind.coinCouponPrice.setText(String.format("%s元优惠券", bean.getPrice()));
                        toCountdown(mDatabind.coinCouponTimer, bean.getEndTimeSec() * 1000L);
                        //更新结算数据
                        storageBean.setCouponKey(couponKey);
                        goodsRequest.v2GoodsComputePrice(goodsId, couponKey);
                    } else {
                        // Without a coupon the picker is disabled, the key cleared and the submit
                        // label set from the list price until the plain price computation answers.
                        mDatabind.coinCouponNo.setVisibility(View.VISIBLE);
                        mDatabind.coinCouponList.setEnabled(false);
                        couponKey = null;
                        storageBean.setCouponKey(couponKey);
                        mDatabind.coinSubmit.setText(String.format("¥%s元", goodsList.get(curIndex).getPrice()));
                        goodsRequest.v2GoodsComputePrice(goodsId);
                    }
                    return null;
                })
        );
        goodsRequest.getV2GoodsComputePrice().observe(this, v2GoodsComputePriceBean ->
                BaseViewModelExtKt.parseStateV2(v2GoodsComputePriceBean, (bean) -> {
                    // Every item is reset to oldPrice and only the selected one takes payPrice;
                    // with prices 30 and 60, index 1 selected and payPrice 50, the grid shows 30
                    // and 50, and a later result for index 0 restores 60.
                    List<BuyGoodsInfoBean> list = memberCoinAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        BuyGoodsInfoBean bean1 = list.get(i);
                        bean1.setPrice(bean1.getOldPrice());
                        if (curIndex == i) {
                            bean1.setPrice(bean.getPayPrice());
                        }
                    }
                    memberCoinAdapter.notifyDataSetChanged();
                    mDatabind.coinSubmit.setText(String.format("¥%s元", bean.getPayPrice()));
                    return null;
                }, (e) -> {
                    // On failure the label falls back to the price stored on the selected item in
                    // goodsList.
                    BuyGoodsInfoBean bean = goodsList.get(curIndex);
                    mDatabind.coinSubmit.setText(String.format("¥%s元", bean.getPrice()));
                    return null;
                })
        );
        goodsRequest.getV2PayChannel().observe(this, v2PayChannelBean ->
                BaseViewModelExtKt.parseStateV2(v2PayChannelBean, (bean) -> {
                    // wxpay becomes type 0 and alipay type 1; setChannelStatus uses these types to
                    // pick the default channel.
                    List<GoodsPayChannelBean> list = new LinkedList<>();
                    if (bean.getWxpay() != null) {
                        ChannelListBean wxpay = bean.getWxpay();
                        list.add(new GoodsPayChannelBean(0, wxpay.getChannelName(), wxpay.getConfigId(), false, true));
                    }
                    if (bean.getAlipay() != null) {
                        ChannelListBean alipay = bean.getAlipay();
                        list.add(new GoodsPayChannelBean(1, alipay.getChannelName(), alipay.getConfigId(), false, true));
                    }
                    // Sets channelBean as a side effect, so submit works without the user tapping
                    // a channel.
                    setChannelStatus(bean, list);
                    goodsPayChannelAdapter.setList(list);
                    return null;
                })
        );
        goodsRequest.v2PayChannel();
        goodsRequest.getV2goodsBuyConfig().observe(this, v2goodsBuyConfigBean ->
                BaseViewModelExtKt.parseStateV2(v2goodsBuyConfigBean, (bean) -> {
                    mDatabind.coinText1.setText(bean.getPayTips());
                    mDatabind.coinText2.setText(bean.getBeanPayRemark());
                    return null;
                })
        );
        goodsRequest.v2goodsBuyConfig("goods_buy_config");
        goodsRequest.getV2PayOrderPlace().observe(this, v2PayOrderPlaceBean ->
                BaseViewModelExtKt.parseStateV2(v2PayOrderPlaceBean, (bean) -> {
                    // orderId is kept for the status poll, which queries it on every tick.
                    orderId = bean.getOrderId();
                    BuyGoodsInfoBean bean1 = goodsList.get(curIndex);
                    // Only "scanCode" opens the QR popup; any other pull-up type opens the confirm
                    // popup, and the null checks keep a repeated response from opening another
                    // copy.
                    switch (bean.getPullUpType()) {
                        case "scanCode": {
                            if (buyQrCodePopup == null) openBuyQrCodePopup(bean, bean1);
                            break;
                        }
                        default: {
                            if (buyConfirmPopup == null) openBuyConfirmPopup(bean, bean1);
                            break;
                        }
                    }
                    return null;
                }, (e) -> {
                    // Only error code 500 gets a toast; other failures show nothing here.
                    if (e.getErrCode() == 500) ToastUtils.showToast("请勿重复提交，稍后重试...");
                    return null;
                })
        );
        goodsRequest.getV2PayOrderDetail().observe(this, v2PayOrderDetailBean ->
                BaseViewModelExtKt.parseStateV2(v2PayOrderDetailBean, (bean) -> {
                    // buyStatus is written here on the main thread and read by the polling task on
                    // the timer thread; tradeState 1 opens the success popup once and ends
                    // polling.
                    buyStatus = bean.getTradeState();
                    if (bean.getTradeState() == 1) {
                        if (buySuccessPopup == null) openBuySuccessPopup(bean);
                        stopOrderPolling();
                    }
                    return null;
                })
        );
    }

    @Override
    public void onClick(View v) {
        // The three checks are separate ifs; a clicked view matches at most one of them.
        if (v.equals(mDatabind.coinService)) startActivity(new Intent(this, ServiceActivity.class));
        if (v.equals(mDatabind.coinCouponList)) if (couponListPopup == null) openCouponListPopup();
        if (v.equals(mDatabind.coinSubmit)) {
            // Submit does nothing until a channel is chosen, either by setChannelStatus or by a
            // tap.
            if (channelBean == null) return;
            // setChannelStatus picks channelBean without touching storageBean, so the config id is
            // copied here before placing the order.
            storageBean.setPayConfigId(channelBean.getConfigId());
            goodsRequest.v2PayOrderPlace(storageBean);
        }
    }

    /**
     * 商品列表点击事件
     */
    private final OnItemChildClickListener goodsListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // curIndex is set first because the coupon and price observers read it; only the
            // tapped item stays selected, then the coupon query restarts the price chain for the
            // new goods.
            curIndex = position;
            List<BuyGoodsInfoBean> list = memberCoinAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                BuyGoodsInfoBean bean = list.get(i);
                bean.setSelected(i == position);
            }
            memberCoinAdapter.notifyDataSetChanged();
            goodsId = memberCoinAdapter.getData().get(position).getGoodsId();
            storageBean.setProductId(goodsId);
            goodsRequest.v2GoodsCouponAvailableList(goodsId, 0);
        }
    };

    /**
     * 支付渠道列表点击事件
     */
    private final OnItemChildClickListener channelListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
            List<GoodsPayChannelBean> list = goodsPayChannelAdapter.getData();
            // A tap only updates the selected flags and the pay config id; the order itself is
            // placed later from onClick.
            channelBean = list.get(i);
            for (int j = 0; j < list.size(); j++) {
                GoodsPayChannelBean bean = list.get(j);
                bean.setSelected(j == i);
            }
            storageBean.setPayConfigId(channelBean.getConfigId());
            goodsPayChannelAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads goods each time the activity comes back to the foreground; curIndex keeps the
        // previous position if it still fits.
        goodsRequest.v2GoodsListBean();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers run on their own threads, so they are cancelled here; otherwise they keep
        // firing after the activity is gone.
        stopCountdown();
        stopOrderPolling();
    }

    /**
     * 开始倒计时
     *
     * @param view 展示容器
     * @param t    倒计时时长(毫秒)
     */
    private void toCountdown(TextView view, long t) {
        // Any previous countdown is cancelled first, so switching goods or coupons never leaves
        // two timers writing the same TextView.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timestamp = t;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer thread, so the text update is posted to the view;
                // ticks start at once every 1000 ms, and with t = 3000 the third tick brings
                // timestamp to 0 and stops the timer.
                view.post(() -> view.setText(String.format("折扣倒计时 %s", TimeUtil.toTextTimer(timestamp))));
                timestamp = timestamp - 1000;
                if (timestamp <= 0) stopCountdown();
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 停止倒计时
     */
    private void stopCountdown() {
        // Called from the countdown task when time runs out and from onDestroy; timer is nulled so
        // the next toCountdown builds a new one.
        if (timerTask != null) {
            timerTask.cancel();
            timestamp = 0;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * 启动支付状态轮询器
     */
    public void orderPolling() {
        // A running poll is cancelled before a new one starts; second is not reset here, only
        // stopOrderPolling restores it to 60.
        if (pTimer != null) pTimer.cancel();
        // Clearing buyStatus keeps a status from an earlier order from ending this poll on its
        // first tick.
        buyStatus = 0;
        pTimer = new Timer();
        pTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick sends one detail request whose answer arrives later, so the buyStatus
                // checked here reflects an earlier tick.
                second--;
                goodsRequest.v2PayOrderDetail(orderId);
                if (second == 0 || buyStatus == 1) stopOrderPolling();
            }
        };
        pTimer.schedule(pTimerTask, 0, 1000);
    }

    /**
     * 停止支付状态轮询器
     */
    private void stopOrderPolling() {
        // second and orderId are reset only when a poll timer was active; the goods reload at the
        // end runs on every call, including from onDestroy and after a successful payment.
        if (pTimerTask != null) {
            pTimerTask.cancel();
            pTimerTask = null;
        }
        if (pTimer != null) {
            pTimer.cancel();
            pTimer.purge();
            pTimer = null;
            second = 60;
            orderId = 0L;
        }

        goodsRequest.v2GoodsListBean();
    }

    /**
     * 设置渠道选中状态
     *
     * @param data2 当前渠道数据
     * @param list 转换类型后的渠道列表
     */
    private void setChannelStatus(PayChannelBean data2, List<GoodsPayChannelBean> list) {
        // The four conditions test the whole PayChannelBean and exclude each other, so one branch
        // runs per entry: with both channels wxpay becomes channelBean, with one that one does,
        // and with none the list is empty and channelBean keeps its value.
        for (GoodsPayChannelBean bean : list) {
            //处理支持微信和支付宝支付状态
            if (data2.getWxpay() != null && data2.getAlipay() != null) {
                bean.setSelected(bean.getType() == 0);
                if (bean.getType() == 0) channelBean = bean;
            }
            //仅支持微信支付状态
            if (data2.getWxpay() != null && data2.getAlipay() == null) {
                bean.setSelected(bean.getType() == 0);
                bean.setEnable((bean.getType() == 1));
                if (bean.getType() == 0) channelBean = bean;
            }
            //仅支持支付宝支付状态
            if (data2.getWxpay() == null && data2.getAlipay() != null) {
                bean.setSelected(bean.getType() == 1);
                bean.setEnable(bean.getType() == 0);
                if (bean.getType() == 1) channelBean = bean;
            }
            //关闭所有支付状态
            if (data2.getWxpay() == null && data2.getAlipay() == null) bean.setEnable(false);
        }
    }

    /** 打开优惠券列表 */
    private void openCouponListPopup() {
        // The listener clears the field on every callback; position -1 leaves the current coupon,
        // while a pick updates the labels, storageBean and price but does not restart the
        // countdown.
        couponListPopup = new CouponListPopup(this, goodsId, couponKey);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(couponListPopup).show();
        couponListPopup.setOnPopupClickListener((index, position, o, p) -> {
            couponListPopup = null;
            if (position == -1) return;
            CouponInfoBean bean = (CouponInfoBean) p;
            mDatabind.coinCouponName.setText(bean.getCouponName());
            mDatabind.coinCouponPrice.setText(String.format("%s元优惠券", bean.getPrice()));
            //更新结算数据
            couponKey = bean.getCouponKey();
            storageBean.setCouponKey(couponKey);
            goodsRequest.v2GoodsComputePrice(goodsId, bean.getCouponKey());
        });
    }

    /** 扫码弹窗 */
    private void openBuyQrCodePopup(PayOrderPlaceBean place, BuyGoodsInfoBean bean) {
        // The order response and the selected goods are packed into a BuyCodeBean; this popup's
        // listener starts polling for any position except -1.
        buyQrCodePopup = new BuyQrCodePopup(this,
                new BuyCodeBean(place.getCreateTimestamp(), place.getCodeUrl(), place.getPayMethod(), place.getPullUpType(), place.getOrderId(), bean.getGoodsName(), bean.getPrice()),
                1000000);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(buyQrCodePopup).show();
        buyQrCodePopup.setOnPopupClickListener((index, position, o, p) -> {
            buyQrCodePopup = null;
            if (position == -1) return;
            orderPolling();
        });
    }

    /** 确认支付弹窗 */
    private void openBuyConfirmPopup(PayOrderPlaceBean place, BuyGoodsInfoBean bean) {
        // Unlike the QR popup, this listener starts polling only when position is -1 and returns
        // for every other position.
        buyConfirmPopup = new BuyConfirmPopup(this,
                new BuyCodeBean(place.getCreateTimestamp(), place.getCodeUrl(), place.getPayMethod(), place.getPullUpType(), place.getOrderId(), bean.getGoodsName(), bean.getPrice()),
                1000000);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(buyConfirmPopup).show();
        buyConfirmPopup.setOnPopupClickListener((index, position, o, p) -> {
            buyConfirmPopup = null;
            if (position != -1) return;
            orderPolling();
        });
    }

    /** 购买成功弹窗 */
    private void openBuySuccessPopup(PayOrderDetailBean b) {
        // Shows the paid order's detail; the listener only clears the field so a later success can
        // open it again.
        buySuccessPopup = new BuyConfirmPopup(this, b, 1000002);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(buySuccessPopup).show();
        buySuccessPopup.setOnPopupClickListener((index, position, o, p) -> buySuccessPopup = null);
    }
}
