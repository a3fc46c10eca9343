/*
 * Collects static helpers for Android views: layout size and margins, dp/px conversion, window and
 * system bar sizes, the soft keyboard, VIP badges, reply text and banner navigation. dpi, and
 * windowSize called without an argument, read the Activity stored by init, so init must run first.
 * The size and margin helpers change the view's existing layoutParams and assign them back, so the
 * view must already have params.
 */
package com.velvador.block.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.RadioSubjectBean
import com.velvador.ui.other.WebMainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil

class UnitUtils {
    companion object {
        /**
         * Only outer reads these flags, and any value other than COMPLEX_UNIT_PX leaves its
         * margins as given.
         */
        val COMPLEX_UNIT_PX = 100000
        val COMPLEX_UNIT_DP = 100001

        /**
         * Set by init and read by dpi and windowSize; it keeps the last Activity passed in.
         */
        private var _activity: Activity? = null;

        fun init(activity: Activity) { _activity = activity; }

        fun generateDefaultLayoutParams() : FrameLayout.LayoutParams {
            return FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        /**
         * View设置高度
         * */
        fun size(view: View, height: Int) {
            // Assigning the same params object back through setLayoutParams requests a new layout,
            // which changing the field alone would not do.
            val layoutParams = view.layoutParams;

            layoutParams.height = height;
            view.layoutParams = layoutParams;
        }

        /**
         * View设置尺寸
         * */
        fun size(view: View, width: Int, height: Int) {
            val layoutParams = view.layoutParams;

            layoutParams.width = width;
            layoutParams.height = height;
            view.layoutParams = layoutParams;
        }

        /**
         * With the default COMPLEX_UNIT_PX the four values are taken as dp and converted by px:
         * left 8 at density 2.0 becomes 16 pixels. Any other fillType writes them unchanged. The
         * view's params must be MarginLayoutParams or the cast throws.
         */
        fun outer(context: Context, view: View, left: Int, top: Int, right: Int, bottom: Int, fillType: Int = COMPLEX_UNIT_PX) {
            val vlp = view.layoutParams as ViewGroup.MarginLayoutParams

            vlp.leftMargin = if (fillType == COMPLEX_UNIT_PX) px(context, left.toFloat()) else left
            vlp.topMargin = if (fillType == COMPLEX_UNIT_PX) px(context, top.toFloat()) else top
            vlp.rightMargin = if (fillType == COMPLEX_UNIT_PX) px(context, right.toFloat()) else right
            vlp.bottomMargin = if (fillType == COMPLEX_UNIT_PX) px(context, bottom.toFloat()) else bottom

            view.layoutParams = vlp
        }

        /**
         * 单位dp转换成px
         * */
        fun px(context: Context, dp: Float): Int {
            val scale: Float = context.getResources().getDisplayMetrics().density
            // Adding 0.5 before truncating rounds to the nearest pixel for positive input: 10 dp
            // at density 2.625 gives 26.25 + 0.5 = 26.75, so 26.
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * 单位px转换成dp
         * */
        fun dp(context: Context, px: Float): Int {
            val scale: Float = context.getResources().getDisplayMetrics().density
            // The same rounding in the other direction: 27 px at density 2.625 is 10.29, plus 0.5
            // gives 10.79, so 10.
            return (px / scale + 0.5f).toInt()
        }

        fun dpi() : Int {
            val dm = _activity?.resources?.displayMetrics;
            return dm!!.densityDpi;
        }

        // 获取窗口尺寸
        fun windowSize(activity: Activity? = null) : Size {
            val dm = DisplayMetrics();

            val windowHeight : Int;
            // With no argument the Activity stored by init is used.
            if(null == activity) {
                windowHeight = _activity?.windowManager?.defaultDisplay?.height!! + statusBarHeight(_activity!!)
                _activity?.windowManager?.defaultDisplay?.getRealMetrics(dm)
            } else {
                windowHeight = activity.windowManager?.defaultDisplay?.height!! + statusBarHeight(activity)
                activity.windowManager?.defaultDisplay?.getRealMetrics(dm)
            }

            return if(dm.heightPixels - windowHeight > 0)
                Size(dm.widthPixels, windowHeight)
            else
                Size(dm.widthPixels, dm.heightPixels)
        }

        fun statusBarHeight(activity: Activity): Int {
            // Looks up the system dimen by name in the "android" package and converts it to a
            // pixel offset.
            return activity.resources.getDimensionPixelOffset(activity.resources.getIdentifier("status_bar_height", "dimen", "android"))
        }

        fun navigationBarHeight(activity: Activity): Int {
            return activity.resources.getDimensionPixelOffset(activity.resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        }

        // 判断键盘是否可见
        fun isShowSoftInput(context: Context) : Boolean {
            val manager= context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager;

            return manager.isActive
        }

        // 强制键盘弹出
        fun openSoftInput(context: Context, edit: EditText) {
            // Focus comes first so the EditText is the view the keyboard is shown for;
            // SHOW_IMPLICIT marks the request as not explicit.
            edit.requestFocus();
            val manager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager;

            manager.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }

        // 强制键盘消失
        fun closeSoftInput(context: Context, edit: EditText) {
            edit.clearFocus();
            val manager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager;

            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(edit.windowToken,InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // 作品角标: readPermission 1 VIP, 3 SVIP; ignore (the item's isShowSubscript, or true) false or another permission hides it. type 1 is the large icon.
        fun toShowVip(view: ImageView, readPermission: Int, ignore: Boolean, type: Int = 0) {
            // Example: readPermission 3 with ignore true shows the SVIP icon, and readPermission 2
            // hides the view whatever ignore is.
            if (!ignore || (readPermission != 1 && readPermission != 3)) {
                view.visibility = View.GONE
                return
            }
            view.visibility = View.VISIBLE
            if (readPermission == 1) {
                view.setImageResource(if (type == 1) R.drawable.in_vip_icon_01 else R.drawable.ic_vip_tag1)
            } else {
                view.setImageResource(if (type == 1) R.drawable.in_svip_icon_01 else R.drawable.ic_svip_tag1)
            }
        }

        // 评论用户身份: memberIdentity 2 VIP, 3 SVIP, others no badge
        fun toUserVip(holder: BaseViewHolder, id: Int, memberIdentity: Int) {
            when (memberIdentity) {
                // setGone(id, false) makes the badge visible; each call returns the holder, so
                // they chain.
                2 -> holder.setImageResource(id, R.drawable.in_vip_icon_01).setGone(id, false)
                3 -> holder.setImageResource(id, R.drawable.in_svip_icon_01).setGone(id, false)
                else -> holder.setGone(id, true)
            }
        }

        // 回复内容: "名字：内容", or "名字 回复 被回复名字：内容" when isReply
        fun toUserReply(userName: String, replyMemberName: String, content: String, isReply: Boolean): CharSequence {
            // Only the names get the grey span, and the separator, colon and content keep the
            // TextView's color: isReply true gives "A 回复 B：hi" with A and B grey.
            val builder = SpannableStringBuilder()
            val nameColor = Color.parseColor("#8E9192")
            builder.append(userName, ForegroundColorSpan(nameColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isReply) {
                builder.append(" 回复 ")
                builder.append(replyMemberName, ForegroundColorSpan(nameColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append("：").append(content)
            return builder
        }

        // 轮播图跳转, as on the drama home page: subjectClass "0" to "7" picks the screen, any other
        // value opens nothing. The older screens are named by class name: this util sits below them.
        fun toOpenBanner(activity: Activity, bannerList: List<RadioSubjectBean>, position: Int) {
            // position must be a valid index into bannerList, or the lookup throws.
            val bean = bannerList[position]
            // Builds an explicit Intent from a class name under com.velvador.ui:
            // "drama.DramaDetailActivity" becomes com.velvador.ui.drama.DramaDetailActivity.
            fun screen(name: String) = Intent().setClassName(activity, "com.velvador.ui.$name")
            // Each branch yields an Intent, and else returns from the whole function, so no screen
            // is started.
            val intent = when (bean.subjectClass) {
                "0" -> screen("drama.SubjectDetailActivity").putExtra("subjectId", bean.subjectId)
                //文章
                "1" -> screen("service.NoticeDetailActivity").putExtra("id", bean.noticeId)
                //跳转开通页面
                "2" -> if (CacheUtil.isLogin()) screen("user.VipBuyActivity").putExtra("status", "0") else {
                    // A user who is not logged in gets a toast and the login screen instead of the
                    // VIP purchase screen.
                    ToastUtils.showShort("您还没有登录哦~")
                    Intent(activity, UserLoginMainActivity::class.java)
                }
                //剧详情
                "3" -> screen("drama.DramaDetailActivity").putExtra("dramaId", bean.dramaId)
                //跳转h5网页
                "4" -> Intent(activity, WebMainActivity::class.java).putExtra("title", "").putExtra("url", bean.redirectUrl)
                //按分类跳转分类页
                "5" -> screen("drama.DramaClassificationActivity1").putExtra("classId", bean.redirectClassId)
                    .putExtra("listenPermission", "")
                //跳转邀请好友页面
                "6" -> screen("user.UserInviteMainActivity1").putExtra("type", "0")
                //按收听权限跳转分类页
                "7" -> screen("drama.DramaClassificationActivity1").putExtra("classId", "")
                    .putExtra("listenPermission", bean.listenPermission)
                else -> return
            }
            // Reached for every listed subjectClass, including the login fallback for "2".
            activity.startActivity(intent)
        }
    }
}
