/*
 * Drives the membership purchase screen. It loads the member level, the goods for the selected
 * tier, the best coupon, the server-computed price, the pay channels, the purchase texts, the
 * recommendations and the banners, each through a GoodsRequest LiveData observer. Picking goods
 * sets off a chain: the goods list or a tap picks curIndex and goodsId, which fetches the coupon,
 * which fetches the price, which sets the submit label. Submitting snapshots the
 * MembershipCoordinator session and posts storageBean. The order reply opens a QR or confirm popup
 * and hands the order to the coordinator, whose confirmed-order stream opens the success popup
 * once per order.
 */
package com.velvador.ui_v2.goods;

import android.content.Intent;
import android.graphics.Color;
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
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.velvador.R;
import com.velvador.adapter.GoodsPayChannelAdapter;
import com.velvador.adapter.HomeBannerAdapter;
import com.velvador.adapter.MemberExclusiveAdapter;
import com.velvador.adapter.MemberGoodsAdapter;
import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityBuyVipBinding;
import com.velvador.popup.BuyConfirmPopup;
import com.velvador.popup.BuyQrCodePopup;
import com.velvador.popup.CouponListPopup;
import com.velvador.popup.RetireTipsPopup;
import com.velvador.ui_v2.goods.bean.BuyCodeBean;
import com.velvador.ui_v2.goods.bean.BuyGoodsInfoBean;
import com.velvador.ui_v2.goods.bean.BuyStorageBean;
import com.velvador.ui_v2.goods.bean.ChannelListBean;
import com.velvador.ui_v2.goods.bean.CouponInfoBean;
import com.velvador.ui_v2.goods.bean.GoodsBuyConfigBean;
import com.velvador.ui_v2.goods.bean.GoodsPayChannelBean;
import com.velvador.ui_v2.goods.bean.PayChannelBean;
import com.velvador.ui_v2.goods.bean.PayQuitConfigBean;
import com.velvador.ui_v2.goods.popup.IssuedCouponPopup;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.PayOrderDetailBean;
import com.velvador.ui_v2.home.bean.PayOrderPlaceBean;
import com.velvador.ui_v2.member.bean.MemberInfoBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.ui_v2.member.entitlement.MembershipSession;
import com.velvador.ui_v2.member.entitlement.MembershipSyncStatus;
import com.velvador.ui_v2.service.ServiceActivity;
import com.velvador.util.TimeUtil;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;
import com.velvador.utils.ToastUtils;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * Handles clicks on the service, coupon and submit views through onClick, and keeps the selection
 * state that the request observers read and write.
 */
public class BuyVipActivity extends BaseActivityV2<BaseViewModel, ActivityBuyVipBinding> implements View.OnClickListener {

    // 请求数据
    private final GoodsRequest goodsRequest = new GoodsRequest();

    // 适配器: 会员商品
    private final MemberGoodsAdapter memberGoodsAdapter = new MemberGoodsAdapter();
    // 适配器: 支付方式
    private final GoodsPayChannelAdapter goodsPayChannelAdapter = new GoodsPayChannelAdapter();
    // 适配器: 专属
    private final MemberExclusiveAdapter memberExclusiveAdapter = new MemberExclusiveAdapter();


    // 类型：0 会员 / 1 SVIP
    private int goodsType = 0;
    // 当前选中的商品
    private int curIndex = 0;
    // 全局商品ID
    private long goodsId = 0;
    // 指定优惠券
    private Long couponKey = 0L;
    // 指定优惠券 -1 不指定
    private int couponType = -1;
    // 当前订单,判定是否为同一个购买动作
    private MembershipSession purchaseSession;
    // 全局订单id, 轮询订单状态
    private Long orderId = 0L;
    // 全局的计时帧
    private Timer timer;
    /**
     * Scheduled on timer and redrawing the coupon countdown once a second; it is replaced each
     * time toCountdown runs.
     */
    private TimerTask timerTask;
    /**
     * Remaining countdown time in milliseconds; each tick lowers it by 1000, and the countdown
     * stops once it reaches zero or less.
     */
    private long timestamp;
    /**
     * Non-null while the quit popup is showing; the pay-quit observer checks it so the popup is
     * not stacked.
     */
    private RetireTipsPopup retireTipsPopup;
    /**
     * Non-null while the issued-coupon popup is showing; it is cleared by the popup's click
     * callback.
     */
    private IssuedCouponPopup issuedCouponPopup;
    /**
     * Last orderId for which the success popup was opened, so that repeated emissions of the same
     * confirmed order show it only once.
     */
    private long shownSuccessOrderId;
    // 全局数据
    private final ArrayList<BuyGoodsInfoBean> goodsList = new ArrayList<>();
    /**
     * Request body for v2PayOrderPlace. productId comes from the goods selection, couponKey from
     * the coupon reply or the coupon popup, and payConfigId from the channel tap and again at
     * submit.
     */
    private final BuyStorageBean storageBean = new BuyStorageBean();
    /**
     * Selected pay channel. It stays null until setChannelStatus picks a default or the user taps
     * a channel, and submit does nothing while it is null.
     */
    private GoodsPayChannelBean channelBean;
    /**
     * Stays null until the buy-config reply arrives; switchRefer does nothing before then.
     */
    private GoodsBuyConfigBean configBean;
    /**
     * Latest member info; the tab listener reads it to decide whether the upgrade tip shows on the
     * member tab.
     */
    private MemberInfoBean infoBean;


    /**
     * Reads the launch extras, wires the three lists and the click targets, then selects the tab
     * for goodsType so the tab listener applies that tier's look.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // 获取传递的属性
        goodsType = getIntent().getIntExtra("goodsType", 0);
        // Only passed to the coupon list popup; the coupon actually submitted is storageBean's
        // couponKey.
        couponKey = getIntent().getLongExtra("couponKey", 0);
        // Any value other than -1 makes createObserver open the issued-coupon popup once.
        couponType = getIntent().getIntExtra("couponType", -1);

        // 退出按钮
        mDatabind.vipClose.setOnClickListener(v -> {
            // Until the quit popup has been closed today, leaving goes through the pay-quit config
            // request, whose observer decides between showing the popup and finishing.
            if(!RetireTipsPopup.isSameDaysClose()) {
                goodsRequest.v2PopupPayQuit();
            } else {
                finish();
            }
        });

        // 初始化: 会员商品
        int space = 12;
        // Three-column goods grid, matched by the GridLayoutManager span count below.
        mDatabind.vipGoods.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        mDatabind.vipGoods.setLayoutManager(new GridLayoutManager(BuyVipActivity.this, 3));
        mDatabind.vipGoods.setAdapter(memberGoodsAdapter);
        // Tapping a goods item child goes to goodsListener, which restarts the coupon and price
        // chain.
        memberGoodsAdapter.setOnItemChildClickListener(goodsListener);

        // 初始化: 支付方式
        mDatabind.vipChannel.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mDatabind.vipChannel.setAdapter(goodsPayChannelAdapter);
        // Tapping a channel item child goes to channelListener, which keeps exactly one channel
        // selected.
        goodsPayChannelAdapter.setOnItemChildClickListener(channelListener);

        // 初始化: 专属(精彩推荐)
        int dp16 = 16;
        mDatabind.vipGuess.addItemDecoration(new GridSpacingItemDecoration(3, dp16, false));
        mDatabind.vipGuess.setLayoutManager(new GridLayoutManager(BuyVipActivity.this, 3));
        mDatabind.vipGuess.setAdapter(memberExclusiveAdapter);
        // Tapping a recommendation opens that item's page through exclusListener.
        memberExclusiveAdapter.setOnItemChildClickListener(exclusListener);

        // 点击事件
        mDatabind.vipService.setOnClickListener(this);
        mDatabind.vipCouponList.setOnClickListener(this);
        // All three views share onClick, which tells them apart by identity.
        mDatabind.vipSubmit.setOnClickListener(this);

        // 标签切换监听
        mDatabind.vipTab.setOnTabSelectedListener(tabSelectedListener);
        // 类型切换: 默认为 会员:0 / SVIP:1
        mDatabind.vipTab.getTabAt(goodsType).select();
    }


    /**
     * Registers each observer before firing its request, so the first reply is never missed, and
     * starts the initial loads.
     */
    @Override
    public void createObserver() {

        // 共享动作引起变化
        MembershipCoordinator.getChanges().observe(this, schange -> {
            // Refreshes member info only for a change that belongs to the current session and did
            // not switch accounts; changes from an older session are ignored.
            if(schange != null && !schange.getAccountChanged() && schange.getSession().equals(MembershipCoordinator.session())) {
                goodsRequest.v2MemberInfo();
            }
        });

        // The sync status label is visible in every state except IDLE.
        MembershipCoordinator.getStatus().observe(this, status -> {
            boolean visible = status != MembershipSyncStatus.IDLE;
            mDatabind.vipMembershipStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Every non-IDLE state other than SYNCING shows the retry text.
            mDatabind.vipMembershipStatus.setText(status == MembershipSyncStatus.SYNCING ? R.string.membership_syncing : R.string.membership_sync_retry);
            // The label works as a retry button only in RETRY_REQUIRED.
            mDatabind.vipMembershipStatus.setEnabled(status == MembershipSyncStatus.RETRY_REQUIRED);
            // Submit stays disabled while the coordinator holds a paid order that is not yet
            // settled, and this is re-evaluated on each status change.
            mDatabind.vipSubmit.setEnabled(!MembershipCoordinator.hasPendingPaidOrder());
        });
        // A manual retry forces a refresh through the coordinator.
        mDatabind.vipMembershipStatus.setOnClickListener(item -> MembershipCoordinator.refresh(true));

        // 会员等级信息
        goodsRequest.getV2MemberInfo().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 等级信息赋值
            infoBean = entity;
            // infoBean already holds the new entity, but when the cache write fails the upgrade
            // tip is left unchanged.
            if (!UserCache.writeMemberInfo(infoBean)) return null;
            // 尊贵会员显示升级提示
            if(goodsType == 0) {
                // Identity 2 shows the upgrade tip, but only on the member tab; on the SVIP tab
                // the tab listener keeps it hidden.
                if(entity.getMemberIdentity() == 2) {
                    mDatabind.vipTips2.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the tip's layout space, so the page does
                    // not shift.
                    mDatabind.vipTips2.setVisibility(View.INVISIBLE);
                }
            }
            return null;
        }));
        // 发起会员等级请求
        goodsRequest.v2MemberInfo();

        // 获取商品列表: 默认是会员:0
        goodsRequest.getV2GoodsListVip().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 判断: 数据有效 / 操作有效
            if (!entity.isEmpty()) {
                // 全局商品ID: 默认选择全部中的第一个
                if (curIndex >= entity.size()) curIndex = 0;
                // curIndex survives reloads such as onRestart and falls back to 0 only when out of
                // range; for example index 4 with a 3-item list becomes 0.
                goodsId = entity.get(curIndex).getGoodsId();
                entity.get(curIndex).setSelected(true);
                // 每个商品的旧标准价格
                for (BuyGoodsInfoBean item : entity) {
                    // Snapshots the list price so the price observer can restore every item before
                    // it puts the computed price on the selected one.
                    item.setOldPrice(item.getPrice());
                    // Copies the offer end time into the field the adapter item uses.
                    item.setEndTimestamp(item.getOfferEndTimestamp());
                }
                // 购买会员需要提交商品ID
                storageBean.setProductId(goodsId);
                // 请求可用优惠券
                goodsRequest.v2GoodsCouponAvailableList(goodsId, 0);
            }
            // 设置商品列表
            goodsList.clear();
            // goodsList mirrors the adapter data and is indexed by curIndex in the coupon and
            // order observers.
            goodsList.addAll(entity);
            memberGoodsAdapter.setList(entity);
            // 商品种类
            memberGoodsAdapter.setShowType(goodsType);
            return null;
        }));
        // Requested directly rather than left to the tab listener, which selecting an
        // already-selected tab may not trigger.
        goodsRequest.v2GoodsListVip(goodsType);

        // 获取商品可用优惠券
        goodsRequest.getV2GoodsCouponAvailableList().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 优惠券类型隐藏,后续切换判断
            mDatabind.vipCouponNo.setVisibility(View.GONE);
            // Both coupon rows are hidden first, so exactly one is shown again below.
            mDatabind.vipCouponYes.setVisibility(View.GONE);

            // 判断是否存在最优优惠券
            if (entity != null) {
                // 全局设置优惠券
                storageBean.setCouponKey(entity.getCouponKey());
                // 界面显示
                mDatabind.vipCouponYes.setVisibility(View.VISIBLE);
                // A coupon exists, so the coupon list can be opened to change it.
                mDatabind.vipCouponList.setEnabled(true);
                // The coupon's key is now in storageBean, and the price is recomputed with it so
                // the submit label reflects the discount.
                mDatabind.vipCouponName.setText(entity.getCouponName());
                // 优惠券金额
                mDatabind.vipCouponPrice.setText(String.format("%s元优惠券", entity.getPrice()));
                // 优惠券有效期倒计时
                toCountdown(mDatabind.vipCouponTimer, entity.getEndTimeSec() * 1000L);
                // 查询优惠券总共抵扣的金额,用于更新商品价格
                goodsRequest.v2GoodsComputePrice(goodsId, entity.getCouponKey());
            } else {
                // 优惠券可用0张
                mDatabind.vipCouponNo.setVisibility(View.VISIBLE);
                // With no coupon the list cannot be opened and the order carries a null couponKey.
                mDatabind.vipCouponList.setEnabled(false);
                // Clears any coupon left over from previously selected goods.
                storageBean.setCouponKey(null);
                // 默认未使用优惠券
                mDatabind.vipSubmit.setText(String.format("¥%s元", goodsList.get(curIndex).getPrice()));
                // 查询商品价格
                goodsRequest.v2GoodsComputePrice(goodsId);
            }
            // Both branches end in a compute-price request, so the submit label is always
            // refreshed from the server afterwards.
            return null;
        }));

        // 商品总计金额
        goodsRequest.getV2GoodsComputePrice().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 每个商品更新价格, 并处理价格标识,荐优惠的界面处理
            List<BuyGoodsInfoBean> goodsBeans = memberGoodsAdapter.getData();
            // Restores each item to its oldPrice and gives only the selected item the server's
            // payPrice. For example, list prices 30, 88 and 168 with curIndex 1 and a payPrice of
            // 78 show as 30, 78 and 168.
            for (int i = 0; i < goodsBeans.size(); i++) {
                BuyGoodsInfoBean item = goodsBeans.get(i);
                item.setPrice(item.getOldPrice());
                // 选中付款商品的总计, 服务器端决定
                if(curIndex == i) {
                    item.setPrice(entity.getPayPrice());
                }
            }
            // Full refresh, because every item's price may have been reset.
            memberGoodsAdapter.notifyDataSetChanged();

            // 推荐优惠
            String tips = entity.getPreferentialPriceStr();
            // The saving hint is updated only when the server sends text; otherwise the label
            // keeps its last visibility and text.
            if(tips != null && !tips.isEmpty()) {
                // 会员隐藏
                if(goodsType == 0) {
                    // The member tier hides the hint even when text is present.
                    mDatabind.vipReduction.setVisibility(View.GONE);
                }
                // 尊贵显示
                if(goodsType == 1) {
                    // The SVIP tier shows it.
                    mDatabind.vipReduction.setVisibility(View.VISIBLE);
                }
                // 显示推荐优惠
                mDatabind.vipReduction.setText(tips);
            }

            // 更新当前商品价格
            mDatabind.vipSubmit.setText(String.format("¥%s元", entity.getPayPrice()));
            // Errors from the price computation are dropped, so the label keeps its previous
            // price.
            return null;
        }, exception -> null));

        // 获取支付渠道
        goodsRequest.getV2PayChannel().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 支付渠道列表
            List<GoodsPayChannelBean> channelList = new LinkedList<>();
            // 微信支付
            if (entity.getWxpay() != null) {
                ChannelListBean wxpay = entity.getWxpay();
                // Type 0 marks the wxpay channel; setChannelStatus and the selection code rely on
                // this value.
                channelList.add(new GoodsPayChannelBean(0, wxpay.getChannelName(), wxpay.getConfigId(), false, true));
            }
            // 支付宝支付
            if (entity.getAlipay() != null) {
                ChannelListBean alipay = entity.getAlipay();
                // Type 1 marks the alipay channel.
                channelList.add(new GoodsPayChannelBean(1, alipay.getChannelName(), alipay.getConfigId(), false, true));
            }
            // 默认选择优先级
            setChannelStatus(entity, channelList);
            // Defaults are applied before the list is handed to the adapter, so the first draw
            // already shows the preselected channel.
            goodsPayChannelAdapter.setList(channelList);
            // Placing the order uses the selected channel's configId.
            return null;
        }));
        // 请求支付列表
        goodsRequest.v2PayChannel();


        // 下单: 如果存在 orderId 则打开确认付款
        goodsRequest.getV2PayOrderPlace().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // Sync failed or identity changed: stop using queued order data.
            if (purchaseSession == null || !purchaseSession.equals(MembershipCoordinator.session())) return null;
            // 订单号有效
            orderId = entity.getOrderId();
            // A missing or non-positive orderId stops here, so no popup opens and nothing is
            // tracked.
            if (orderId == null || orderId <= 0) return null;

            // The coordinator takes over polling and confirming this order for the captured
            // session.
            MembershipCoordinator.trackOrder(orderId, purchaseSession);
            // 当前选中的商品
            BuyGoodsInfoBean goods = goodsList.get(curIndex);

            // The pull-up type picks the popup: "scanCode" shows a QR code and any other value
            // shows the confirm popup.
            switch(entity.getPullUpType()) {
                case "scanCode":
                    // 扫码: 微信/支付宝
                    if(buyQrCodePopup == null) {
                        // Skipped while a QR popup is already open, so a repeated reply does not
                        // stack popups.
                        openBuyQrCodePopup(entity, goods);
                    }
                    break;
                default:
                    // 无链接:确认付款
                    if(buyConfirmPopup == null ) {
                        // Skipped while a confirm popup is already open.
                        openBuyConfirmPopup(entity, goods);
                    }
                    break;
            }
            return null;
        }, exception -> {
            // Only error code 500 shows its message to the user; other failures pass silently.
            if (exception.getErrCode() == 500) {
                ToastUtils.showToast(exception.getErrorMsg());
            }
            return null;
        }));
        // Confirmed orders come from the coordinator. Only the order this screen placed, matched
        // by orderId, opens the success popup.
        MembershipCoordinator.getConfirmedOrders().observe(this, order -> {
            if(order != null && Objects.equals(orderId, order.getOrderId()) && orderId != shownSuccessOrderId) {
                // Recorded before opening, so a repeated emission for the same order is ignored
                // even while the popup is closed.
                shownSuccessOrderId = orderId;
                if(buySuccessPopup == null ) openBuySuccessPopup(order);
            }
        });

        // 购买协议配置: 文本说明解析
        goodsRequest.getV2goodsBuyConfig().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 全局配置
            configBean = entity;

            // 文本说明
            mDatabind.vipTipsV1.setText(configBean.getPayTips());

            // 默认刷新: 全部类型通用
            switchRefer();
            // Applies the tier-specific texts now that configBean exists; later tab switches call
            // it again.
            return null;
        }));
        // The config key string selects which purchase configuration the server returns.
        goodsRequest.v2goodsBuyConfig("goods_buy_config");

        // 为你推荐: 会员购买页精彩推荐
        goodsRequest.getV2CategoryListByCategoryId().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // Fills the grid from the reply's rows; the request asked for page 1 with 6 items.
            memberExclusiveAdapter.setList(entity.getRows());
            return null;
        }));

        // 分类ID: 商品类型 + 1
        goodsRequest.v2CategoryListByCategoryId(goodsType + 1, 1, 6);

        goodsRequest.getV2HomeBannerList().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // The banner is made visible only when there are entries; an empty reply leaves it as
            // it is.
            if(!entity.isEmpty()) {
                // 设置数据
                mDatabind.vipBanner.setVisibility(View.VISIBLE);
                // The banner is tied to the activity lifecycle, auto-scrolls every 5000 ms with a
                // 1200 ms transition, and routes page clicks through UnitUtil.toBannerMaxClass.
                mDatabind.vipBanner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                        .setIndicatorGravity(0)
                        .setIndicatorVisibility(View.VISIBLE)
                        .setIndicatorSliderColor(ContextCompat.getColor(mActivity, R.color.v2_FFBEBEBE), ContextCompat.getColor(mActivity, R.color.v2_FF4F4F4F))
                        .registerLifecycleObserver(getLifecycle())
                        .setInterval(5000)
                        .setScrollDuration(1200)
                        .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_6))
                        .setPageStyle(2)
                        .setAdapter(new HomeBannerAdapter())
                        .setOnPageClickListener((view, position) -> {
                            // 跳转页面
                            UnitUtil.toBannerMaxClass(this, entity.get(position));
                        }).create(entity);
            }
            return null;
        }));
        goodsRequest.v2HomeBannerList(4);

        // Quit decision: show the quit popup if none is open and the config says it is open; every
        // other case, including a popup already showing, finishes the screen.
        goodsRequest.getV2PopupPayQuit().observe(this, result -> BaseViewModelExtKt.parseStateV2(result, entity -> {
            // 关闭
            if(retireTipsPopup == null && entity.isOpen()) {
                openRetireTipsPopup(entity);
            } else {
                finish();
            }
            return null;
        }));

        // 优惠券弹窗-默认优惠券
        if(couponType != -1 && issuedCouponPopup == null) openIssuedCouponPopup();
    }


    // 支付渠道默认状态
    private void setChannelStatus(PayChannelBean entity, List<GoodsPayChannelBean> channelList) {
        // Picks the default channel for each item from which channels are configured. With both
        // configured, the wxpay item (type 0) is selected and becomes channelBean.
        for (GoodsPayChannelBean item : channelList) {
            // 全配置: 微信, 支付宝
            if (entity.getWxpay() != null && entity.getAlipay() != null) {
                item.setSelected(item.getType() == 0);
                if(item.getType() == 0) channelBean = item;
            }
            // 配置有微信: 微信跳转
            if (entity.getWxpay() != null && entity.getAlipay() == null) {
                // Only wxpay is configured: the type 0 item is selected, and the enable flag is
                // set only for type 1 items.
                item.setSelected(item.getType() == 0);
                item.setEnable(item.getType() == 1);
                if(item.getType() == 0) channelBean = item;
            }
            // 配置有支付宝: 支付宝跳转
            if (entity.getWxpay() == null && entity.getAlipay() != null) {
                // Only alipay is configured: the type 1 item is selected and becomes channelBean,
                // and the enable flag is set only for type 0 items.
                item.setSelected(item.getType() == 1);
                item.setEnable(item.getType() == 0);
                if(item.getType() == 1) channelBean = item;
            }
            // 禁用: 都没有配置
            if (entity.getWxpay() == null && entity.getAlipay() == null) {
                item.setEnable(false);
            }
        }
    }


    /**
     * 标签切换
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Switching tiers resets the selection to the first item, restyles the header for the
        // tier, reapplies the config texts, and reloads the goods, which in turn reloads the
        // coupon and the price.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // 切换选中, 则要重置为第一个选中项, 刷新页面数据
            curIndex = 0;
            // 会员
            if(tab.getPosition() == 0) {
                goodsType = 0;
                // Indicator colour for the member tier.
                mDatabind.vipTab.setSelectedTabIndicatorColor(Color.parseColor("#FFD0B680"));
                // 是尊贵会员,显示升级提示
                if(infoBean != null && infoBean.getMemberIdentity() == 2) {
                    // Needs member info, so before it arrives the tip stays hidden.
                    mDatabind.vipTips2.setVisibility(View.VISIBLE);
                } else{
                    // 隐藏尊贵会员提示: 非尊贵会员
                    mDatabind.vipTips2.setVisibility(View.INVISIBLE);
                }
                // 更换封面
                mDatabind.vipCover.setImageResource(R.drawable.v2_vip_01);
            }
            // 尊贵
            if(tab.getPosition() == 1) {
                goodsType = 1;
                // Indicator colour for the SVIP tier.
                mDatabind.vipTab.setSelectedTabIndicatorColor(Color.parseColor("#FFC29FC7"));
                // 隐藏尊贵会员提示: 目标就是尊贵会员
                mDatabind.vipTips2.setVisibility(View.INVISIBLE);
                // 更换封面
                mDatabind.vipCover.setImageResource(R.drawable.v2_vip_02);
            }
            // 调整显示
            switchRefer();

            // 更新商品列表
            goodsRequest.v2GoodsListVip(goodsType);
        }

        // Unselecting a tab needs no action, because the newly selected tab does the work.
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        // Reselecting the current tab does not reload anything.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * 商品选中 -- 刷新
     */
    private final OnItemChildClickListener goodsListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            // 选中项状态
            List<BuyGoodsInfoBean> list = memberGoodsAdapter.getData();
            // Clears every item first so that only the tapped one is marked.
            list.forEach(item -> item.setSelected(false));
            list.get(position).setSelected(true);

            // Full refresh, because the old selection may be anywhere in the list.
            memberGoodsAdapter.notifyDataSetChanged();

            // 当前选中项
            curIndex = position;
            // 获取全局商品ID
            goodsId = memberGoodsAdapter.getData().get(position).getGoodsId();
            // 重置商品ID的绑定
            storageBean.setProductId(goodsId);
            // 重置可用优惠券
            goodsRequest.v2GoodsCouponAvailableList(goodsId, 0);
        }
    };

    /**
     * 支付方式-刷新
     */
    private final OnItemChildClickListener channelListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            // 选中项
            List<GoodsPayChannelBean> list = goodsPayChannelAdapter.getData();
            // 全局选中的支付渠道
            channelBean = list.get(position);
            // Exactly one channel is marked selected, the tapped one.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == position);
            }

            // 支付渠道: 提交数据
            storageBean.setPayConfigId(channelBean.getConfigId());

            // 刷新界面
            goodsPayChannelAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 精彩推荐：跳转
     */
    private final OnItemChildClickListener exclusListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            HomeInfoBean item = memberExclusiveAdapter.getData().get(position);
            // The target page is chosen from the item's business type, and businessId tells that
            // page what to show.
            startActivity(new Intent(BuyVipActivity.this, UnitUtil.toPageClass(item.getBusinessType(), true)).putExtra("businessId", item.getBusinessId()));
        }
    };


    /**
     * Routes the three registered views. The checks are separate ifs, and the coupon branch
     * returns early after opening its popup.
     */
    @Override
    public void onClick(View v) {
        // 客服
        if(v.equals(mDatabind.vipService)) {
            // Opens the customer service screen.
            startActivity(new Intent(BuyVipActivity.this, ServiceActivity.class));
        }
        // 优惠券
        if(v.equals(mDatabind.vipCouponList) && couponListPopup == null) {
            // Opens only when no coupon popup is already showing.
            openCouponListPopup();
            return;
        }
        // 提交订单
        if(v.equals(mDatabind.vipSubmit)) {
            // While a paid order is still pending, submit forces a sync instead of placing another
            // order.
            if(MembershipCoordinator.hasPendingPaidOrder()) {
                MembershipCoordinator.refresh(true);
                return;
            }
            // No channel is chosen yet, so nothing is placed.
            if (channelBean == null) return;
            // Snapshots the session; the order reply is ignored if the session has changed by the
            // time it arrives.
            purchaseSession = MembershipCoordinator.session();
            // 支付渠道
            storageBean.setPayConfigId(channelBean.getConfigId());
            // 提交订单
            goodsRequest.v2PayOrderPlace(storageBean);
        }
    }

    @Override
    protected void onRestart() {
        // Coming back to the screen resumes the coordinator's polling of unfinished orders and
        // reloads the member info and the goods, keeping curIndex when it is still valid.
        super.onRestart();
        // 再次打开, 如果有没完成的订单核销,则重新轮询
        MembershipCoordinator.onForeground(true);
        // 重新获取等级
        goodsRequest.v2MemberInfo();
        // 刷新商品数据
        goodsRequest.v2GoodsListVip(goodsType);
    }


    @Override
    public void onBackPressed() {
        // Same quit rule as the close button: the popup decides unless it was already closed
        // today.
        if(!RetireTipsPopup.isSameDaysClose()) {
            // 请求弹窗数据
            goodsRequest.v2PopupPayQuit();
        } else {
            // The back action goes ahead only when the quit popup was already closed today.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the coupon countdown so its timer thread does not keep posting to destroyed views.
        stopCountdown();
    }

    /****************************************************************************
     *     优惠券有效期倒计时
     ****************************************************************************/

    // 定时器: 每秒刷新
    private void toCountdown(TextView view, long timestamp) {
        // 初始化之前,如果已经开启定时,注销
        if (timerTask != null) {
            // Cancels any previous countdown before starting a new one, so two tasks never share
            // the timestamp field.
            timerTask.cancel();
            timerTask = null;
        }
        // The old Timer's thread is cancelled as well, and a fresh Timer is created below.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        // 开启定时轮询
        timer = new Timer();
        // 到期时间
        this.timestamp = timestamp;

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the text update is posted to the view's UI thread.
                view.post(() -> view.setText(String.format("折扣倒计时 %s", TimeUtil.toTextTimer(BuyVipActivity.this.timestamp))));
                // 时长变化
                BuyVipActivity.this.timestamp = BuyVipActivity.this.timestamp - 1000;
                // 自动停止
                if(BuyVipActivity.this.timestamp <= 0) {
                    // Example: with 3000 ms, the label shows 3000, 2000 and then 1000 ms, after
                    // which the value reaches 0 and the timer is stopped from inside its own task.
                    stopCountdown();
                }
            }
        };
        // The first tick runs immediately and then repeats every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    // 停止计时器
    private void stopCountdown() {
        // 取消本次任务
        if(timerTask != null) {
            timerTask.cancel();
            // Zeroed so a stopped countdown does not keep its old remaining time.
            timestamp = 0L;
        }
        // 如果所有任务都停止, 则结束
        if(timer != null) {
            // Called both from the timer task and from onDestroy, so it also handles a timer that
            // was never started.
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    // 订单轮询重启
    public void orderPolling() {
        // 交由会员协调器轮询订单
        MembershipCoordinator.onForeground(true);
    }

    /**
     * 会员内容切换
     */
    private void switchRefer() {
        // Does nothing until the purchase config has loaded.
        if(configBean == null) return;
        // 会员：
        if(goodsType == 0) {
            // Member tier texts and cover image come from the vip fields of the config.
            mDatabind.vipCoverImage.setDataSource(configBean.getVipPicUrl());
            mDatabind.vipCoverTips.setText(configBean.getVipPicText());
            mDatabind.vipTipsV2.setText(configBean.getVipPayRemark());
            mDatabind.vipGuessTitle.setText(configBean.getVipGuideTitle());
        }
        // 尊贵会员
        if(goodsType == 1) {
            // SVIP tier texts and cover image come from the svip fields.
            mDatabind.vipCoverImage.setDataSource(configBean.getSvipPicUrl());
            mDatabind.vipCoverTips.setText(configBean.getSvipPicText());
            mDatabind.vipTipsV2.setText(configBean.getSvipPayRemark());
            mDatabind.vipGuessTitle.setText(configBean.getSvipGuideTitle());
        }
    }

    /**
     * 优惠券列表
     **/
    private CouponListPopup couponListPopup = null;
    private void openCouponListPopup() {
        // The popup is built for the current goods and the coupon key from the launch intent.
        couponListPopup = new CouponListPopup(this, goodsId, couponKey);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(couponListPopup).show();
        // Position -1 means the popup closed without a choice, and the current coupon stays in
        // place.
        couponListPopup.setOnPopupClickListener((view, position, anchor, data) -> {
            // 注销弹窗
            couponListPopup = null;

            // 点击项
            if(position != -1) {
                // 处理: 刷新数据
                CouponInfoBean entity = (CouponInfoBean) data;
                // The chosen coupon replaces the one in storageBean, and the price is recomputed
                // with it.
                storageBean.setCouponKey(entity.getCouponKey());
                mDatabind.vipCouponName.setText(entity.getCouponName());
                // 优惠券金额
                mDatabind.vipCouponPrice.setText(String.format("%s元优惠券", entity.getPrice()));
                // 查询总价格
                goodsRequest.v2GoodsComputePrice(goodsId, entity.getCouponKey());
            }
        });
    }

    /**
     * 确认付款-扫码
     **/
    private BuyQrCodePopup buyQrCodePopup = null;

    /**
     * Builds the QR payment popup from the order reply plus the selected goods' name and its
     * current price, which the price observer set to the computed payPrice.
     */
    private void openBuyQrCodePopup(PayOrderPlaceBean entity, BuyGoodsInfoBean data) {
        // 弹窗类型: 1000000 付款
        buyQrCodePopup = new BuyQrCodePopup(BuyVipActivity.this, new BuyCodeBean(entity.getCreateTimestamp(),
                entity.getCodeUrl(), entity.getPayMethod(), entity.getPullUpType(),
                entity.getOrderId(), data.getGoodsName(), data.getPrice()), 1000000);
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(buyQrCodePopup).show();
        // Any click other than -1 asks the coordinator to poll the order again.
        buyQrCodePopup.setOnPopupClickListener((view, position, anchor, data1) -> {
            // 注销弹窗
            buyQrCodePopup = null;
            // 点击项
            if (position != -1) {
                // 重新轮询订单
                orderPolling();
            }
        });
    }

    /**
     * 确认付款
     **/
    private BuyConfirmPopup buyConfirmPopup = null;

    private void openBuyConfirmPopup(PayOrderPlaceBean entity, BuyGoodsInfoBean data) {
        // 弹窗类型: 1000000 付款
        buyConfirmPopup = new BuyConfirmPopup(BuyVipActivity.this, new BuyCodeBean(entity.getCreateTimestamp(),
                entity.getCodeUrl(), entity.getPayMethod(), entity.getPullUpType(),
                entity.getOrderId(), data.getGoodsName(), data.getPrice()), 1000000);
        new XPopup.Builder(BuyVipActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(buyConfirmPopup).show();
        // Here the callback works the other way round: polling resumes when the popup closes with
        // -1.
        buyConfirmPopup.setOnPopupClickListener((view, position, anchor, data1) -> {
            buyConfirmPopup = null;
            // 关闭确认弹窗后重新轮询订单
            if (position == -1) {
                orderPolling();
            }
        });
    }


    /**
     * 购买成功弹窗
     **/
    private BuyConfirmPopup buySuccessPopup = null;

    private void openBuySuccessPopup(PayOrderDetailBean entity) {
        // 设置为付款成功: 1000002
        buySuccessPopup = new BuyConfirmPopup(BuyVipActivity.this, entity, 1000002);
        new XPopup.Builder(BuyVipActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(buySuccessPopup).show();
        // Clearing the field lets a later order open the success popup again.
        buySuccessPopup.setOnPopupClickListener((view, position, anchor, data1) -> buySuccessPopup = null);
    }

    /**
     * 退出提示
     **/
    private void openRetireTipsPopup(PayQuitConfigBean entity) {
        retireTipsPopup = new RetireTipsPopup(BuyVipActivity.this, entity);
        // Touching outside does not close it, so the user must press a button.
        new XPopup.Builder(BuyVipActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(retireTipsPopup).show();
        retireTipsPopup.setOnPopupClickListener((view, position, anchor, data1) -> {
            // 注销
            retireTipsPopup = null;
            // 点击退出
            if(position == 2 || position == 3) finish();
        });
    }

    /**
     * 优惠券弹窗
     **/
    private void openIssuedCouponPopup() {
        // Built from the launch couponType; the field is cleared when the popup reports a click.
        issuedCouponPopup = new IssuedCouponPopup(BuyVipActivity.this, couponType);
        new XPopup.Builder(BuyVipActivity.this).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(issuedCouponPopup).show();
        issuedCouponPopup.setOnPopupClickListener((view, position, anchor, data) -> issuedCouponPopup = null);
    }
}
