/*
 * Builds the member tab: a profile header, a horizontal and a vertical menu list, and several
 * promotional popups. Every resume reloads member info and then requests either the gift config
 * (new or first-time users) or the coupon popup. createObserver binds MemberRequest's LiveData to
 * the header, the menus and the popup openers. Each nullable popup field acts as an open guard: it
 * is set while that popup is showing and cleared in its click callback, so a repeated result does
 * not stack a second copy. Menu rows are routed by their code string in toMenuClass.
 */
package com.velvador.ui_v2.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.velvador.adapter.MemberMenuListAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.databinding.FragmentMineBinding;
import com.velvador.popup.MaxImagePopup;
import com.velvador.popup.RetireTipsPopup;
import com.velvador.popup.SeekingPopup;
import com.velvador.ui_v2.MainActivityV2;
import com.velvador.ui_v2.goods.BuyCoinActivity;
import com.velvador.ui_v2.goods.BuyVipActivity;
import com.velvador.ui_v2.goods.CouponListActivity;
import com.velvador.ui_v2.home.bean.SeekSearchInfoBean;
import com.velvador.ui_v2.member.bean.GiveConfigJsonBean;
import com.velvador.ui_v2.member.bean.GroupImageBean;
import com.velvador.ui_v2.member.entitlement.MembershipCoordinator;
import com.velvador.ui_v2.member.popup.GroupImagePopup;
import com.velvador.ui_v2.message.ActiveActivity;
import com.velvador.ui_v2.message.NewsActivity;
import com.velvador.ui_v2.other.InvitationActivity;
import com.velvador.ui_v2.other.SystemSetActivity;
import com.velvador.ui_v2.service.ServiceActivity;
import com.velvador.util.UnitUtil;
import com.velvador.util.UserCache;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class MemberFragment extends BaseFragment<BaseViewModel, FragmentMineBinding> implements View.OnClickListener {
    /**
     * Null while no feedback search popup is showing; checked before opening a new one.
     */
    private SeekingPopup homeSeekingPopup;
    private GroupImagePopup groupImagePopup;
    private RetireTipsPopup retireTipsPopup;

    /**
     * Source of every request and LiveData result used here; results arrive through the observers
     * registered in createObserver.
     */
    private final MemberRequest memberRequest = new MemberRequest();
    /**
     * The constructor argument matches the menu type requested for each list in createObserver: 1
     * for the horizontal rows, 0 for the vertical lines.
     */
    private final MemberMenuListAdapter rowsMenuListAdapter = new MemberMenuListAdapter(1);
    private final MemberMenuListAdapter lineMenuListAdapter = new MemberMenuListAdapter(0);

    @Override
    public void initView(Bundle savedInstanceState) {
        mDatabind.mineMenu.hideMenuUnit();
        mDatabind.userShrink.openClickMode();
        mDatabind.userRowsMenu.addItemDecoration(new LineSpacingItemDecoration(getContext(), RecyclerView.HORIZONTAL, 18, false));
        mDatabind.userRowsMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDatabind.userRowsMenu.setAdapter(rowsMenuListAdapter);
        rowsMenuListAdapter.setOnItemChildClickListener(rowsListener);
        mDatabind.userLineMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.userLineMenu.setAdapter(lineMenuListAdapter);
        lineMenuListAdapter.setOnItemChildClickListener(lineListener);
        mDatabind.memberTrim.setOnClickListener(this);
        mDatabind.memberNews.setOnClickListener(this);
        mDatabind.memberSet.setOnClickListener(this);
        mDatabind.userHeader.setOnClickListener(this);
        mDatabind.mineInfo.setOnClickListener(this);
        mDatabind.userTopup.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called before the member info request on every resume.
        MembershipCoordinator.onForeground(false);
        memberRequest.v2MemberInfo();
        // New or first-time users get the gift config. Everyone else gets the coupon popup
        // directly. The gift popup's action 2 requests the coupon afterwards, so the coupon can
        // follow the gift.
        if (UserCache.isNewUser() || UserCache.isFirstUser()) memberRequest.v2GiveConfigJson();
        else memberRequest.v2PopupCoupon();
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Reload member info when the membership changes within the current session
        MembershipCoordinator.getChanges().observe(this, change -> {
            // A null change or an account switch is ignored here; only a change recorded in the
            // current session reloads member info.
            if (change == null || change.getAccountChanged()) return;
            if (change.getSession().equals(MembershipCoordinator.session())) memberRequest.v2MemberInfo();
        });
        memberRequest.getV2QQConfigJson().observe(this, qqGroup -> BaseViewModelExtKt.parseStateV2(qqGroup, result -> {
            // The guard only blocks while groupImagePopup is non-null. openGroupImagePopup clears
            // it right after show, so each later result opens another popup.
            if (groupImagePopup == null) openGroupImagePopup(result);
            return null;
        }));
        memberRequest.getV2GiveConfigJson().observe(this, giveConfig -> BaseViewModelExtKt.parseStateV2(giveConfig, config -> {
            if (retireTipsPopup == null) {
                openRetireTipsPopup(config);
                // Clearing the new-user flag means the gift branch in onResume then depends only
                // on isFirstUser.
                UserCache.setNewUser(false);
            }
            return null;
        }));
        memberRequest.getV2MemberInfo().observe(this, memberInfo -> BaseViewModelExtKt.parseStateV2(memberInfo, info -> {
            // If the cache write reports false, the header is left as it was.
            if (!UserCache.writeMemberInfo(info)) return null;
            mDatabind.userHeader.setDataSource(info.getAvatar());
            mDatabind.userName.setText(info.getUserName());
            mDatabind.userCoin.setText(String.format("\u86d9\u5e01\u4f59\u989d: %s", info.getBambooBeanBalance()));
            // An empty or null signature is replaced on the bean itself by placeholder text, after
            // the bean was handed to the cache.
            if (info.getSignature() == null || info.getSignature().isEmpty()) info.setSignature("\u8fd9\u91cc\u662f\u7b7e\u540d");
            mDatabind.userShrink.hideTitle().setText(info.getSignature(), 1);
            mDatabind.userLikeNum.setText(String.valueOf(info.getLikeNum()));
            mDatabind.userFollowNum.setText(String.valueOf(info.getFollowNum()));
            mDatabind.userFansNum.setText(String.valueOf(info.getFansNum()));
            mDatabind.userBrand.setDataSource(info);
            UnitUtil.setUserIdentity(mDatabind.userIdentity, mDatabind.userName, info.getMemberIdentity());
            // Red dots on the message and settings icons follow the server flags.
            mDatabind.memberNewsDot.setVisibility(info.getHasNewMsg() ? View.VISIBLE : View.GONE);
            mDatabind.memberSetDot.setVisibility(info.getHasSetGuide() ? View.VISIBLE : View.GONE);
            return null;
        }));

        memberRequest.getV2MemberRowsMenuList().observe(this, memberMenu -> BaseViewModelExtKt.parseStateV2(memberMenu, rowsMenus -> {
            rowsMenuListAdapter.setList(rowsMenus);
            return null;
        }));
        // The menu lists are requested once when observers are created, unlike member info, which
        // is requested on every resume.
        memberRequest.v2MemberRowsMenuList(1);

        memberRequest.getV2MemberLineMenuList().observe(this, memberMenu -> BaseViewModelExtKt.parseStateV2(memberMenu, lineMenus -> {
            lineMenuListAdapter.setList(lineMenus);
            return null;
        }));
        memberRequest.v2MemberLineMenuList(0);

        memberRequest.getV2PopupCoupon().observe(this, popupCoupon -> BaseViewModelExtKt.parseStateV2(popupCoupon, coupon -> {
            // A missing coupon or one not marked open shows nothing; otherwise the popup opens
            // only if none is already showing.
            if (coupon == null || !coupon.isOpen()) return null;
            if (maxImagePopup == null) openMaxImagePopup(coupon);
            return null;
        }));
    }

    /**
     * 横向菜单点击事件
     */
    private final OnItemChildClickListener rowsListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The position indexes the adapter's current data; only the item's code decides the
            // action.
            toMenuClass(rowsMenuListAdapter.getData().get(position).getCode());
        }
    };

    /**
     * 线性菜单点击事件
     */
    private final OnItemChildClickListener lineListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            toMenuClass(lineMenuListAdapter.getData().get(position).getCode());
        }
    };

    /**
     * Open guard for the coupon popup, cleared in its click callback.
     */
    private MaxImagePopup maxImagePopup = null;

    @Override
    public void onClick(View view) {
        // Each check is independent; the header image and the info area lead to the same screen.
        if (view.equals(mDatabind.userTopup)) startActivity(new Intent(mActivity, BuyCoinActivity.class));
        if (view.equals(mDatabind.mineInfo) || view.equals(mDatabind.userHeader))
            startActivity(new Intent(getContext(), MemberInfoActivity.class));
        if (view.equals(mDatabind.memberNews)) startActivity(new Intent(getContext(), NewsActivity.class));
        if (view.equals(mDatabind.memberSet)) startActivity(new Intent(getContext(), SystemSetActivity.class));
    }

    private void toMenuClass(String code) {
        // Codes with no case do nothing. A null code throws here because a String switch
        // dereferences it.
        switch (code) {
            case "qq":
                // Only starts the request; the popup opens in the QQ config observer when the
                // result arrives.
                memberRequest.v2QQConfigJson();
                break;
            case "customer_service":
                startActivity(new Intent(getContext(), ServiceActivity.class));
                break;
            case "invite":
                startActivity(new Intent(mActivity, InvitationActivity.class));
                break;
            case "coupon":
                startActivity(new Intent(getContext(), CouponListActivity.class));
                break;
            case "feedback":
                if (homeSeekingPopup == null) openHomeSeekingPopup();
                break;
            case "history_log":
                // Switches the main pager to page 2 without animation; this relies on
                // MainActivityV2.pageView being set.
                MainActivityV2.pageView.setCurrentItem(2, false);
                break;
            case "msg_center":
                startActivity(new Intent(getContext(), NewsActivity.class));
                break;
            case "activity_center":
                startActivity(new Intent(getContext(), ActiveActivity.class));
                break;
        }
    }

    private void openHomeSeekingPopup() {
        homeSeekingPopup = new SeekingPopup(getContext());
        // Cannot be closed by touching outside, so it ends only through its own controls, and it
        // is destroyed on dismiss.
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(homeSeekingPopup).show();
        homeSeekingPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            // Action -1 means the user closed the popup without picking an entry. Either way the
            // reference is cleared so it can open again.
            if (action != SeekingPopup.POPUP_CLOSE) {
                // Any action other than close is assumed to carry a SeekSearchInfoBean; its
                // business type picks the target screen and its id is passed as "businessId".
                SeekSearchInfoBean infoBean = (SeekSearchInfoBean) data;
                startActivity(new Intent(getContext(), UnitUtil.toPageClass(infoBean.getBusinessType(), true)).putExtra("businessId", infoBean.getBusinessId()));
            }
            homeSeekingPopup = null;
        });
    }

    private void openGroupImagePopup(GroupImageBean bean) {
        groupImagePopup = new GroupImagePopup(getContext(), bean);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(groupImagePopup).show();
        // The reference is cleared immediately after show rather than on dismiss.
        groupImagePopup = null;
    }

    private void openRetireTipsPopup(GiveConfigJsonBean bean) {
        retireTipsPopup = new RetireTipsPopup(getContext(), bean);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(retireTipsPopup).show();
        retireTipsPopup.setOnPopupClickListener((popupView, action, view, data) -> {
            // Cleared first so the popup can reopen whatever action was taken.
            retireTipsPopup = null;
            // Action 2 chains straight into the coupon popup after the gift popup closes.
            if (action == RetireTipsPopup.CLICK_KEYS_2) memberRequest.v2PopupCoupon();
        });
    }

    private void openMaxImagePopup(Object data) {
        // Opened as the user-coupon type, and closable by touching outside.
        maxImagePopup = new MaxImagePopup(getContext(), MaxImagePopup.TYPE_USER_COUPON, data);
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(maxImagePopup).show();
        maxImagePopup.setOnPopupClickListener((popupView, action, view, result) -> {
            maxImagePopup = null;
            // The popup passes the coupon type in result only for this action. A null result
            // skips the purchase screen.
            if (action == MaxImagePopup.CLICK_CONFIRM) {
                if (result == null) return;
                // Opens the purchase screen with goodsType fixed at 1 and the coupon type unboxed
                // from result; a non-Integer result would throw ClassCastException.
                mActivity.startActivity(new Intent(mActivity, BuyVipActivity.class).putExtra("goodsType", 1).putExtra("couponType", (int) result));
            }
        });
    }
}
