/*
 * Backs a video feed in which each row has a TextureView for playback, counters, drama info and a
 * toggle for the tv_send_dm and view_dm views. After convert fills a row it attaches a texture
 * listener. When the texture becomes available, a Surface is wrapped around it, stored in surfaces
 * under the row position and reported through the OnSurfaceListener. When the texture is
 * destroyed, the Surface is released, dropped and reported again. initSurfaceListener must run
 * before textures appear, or create events are missed and only getSurface can find them.
 */
package com.velvador.ui.adapter

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.utils.GlideUtils
import com.velvador.videoplayer.AUIEpisodeVideoInfo
import com.velvador.videoplayer.listener.OnSurfaceListener

class NewVideoListAdapter : BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_new_video_adapter_layout) {

    /**
     * Taps on these six views go to the adapter's item-child click listener, and the dm icon is
     * handled here instead.
     */
    init {
        addChildClickViewIds(
            R.id.tv_like,
            R.id.tv_comment,
            R.id.tv_toushi,
            R.id.tv_share,
            R.id.tv_send_dm,
            R.id.tv_listen
        )
    }

    /**
     * Maps row position to its live Surface. Every row's texture listener shares it and getSurface
     * reads it.
     */
    private val surfaces: HashMap<Int, Surface> = HashMap()
    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        // A zero count shows a text label in place of a number, and non-zero counts go through
        // AUIEpisodeVideoInfo.formatNumber.
        holder.setText(R.id.tv_like, if (item.likeNum == 0) "点赞" else AUIEpisodeVideoInfo.formatNumber(item.likeNum))
        holder.setText(
            R.id.tv_comment,
            if (item.commentNum == 0) "评论" else AUIEpisodeVideoInfo.formatNumber(item.commentNum)
        )
        holder.setText(R.id.tv_toushi, if (item.feedNum == 0) "投食" else AUIEpisodeVideoInfo.formatNumber(item.feedNum))
        holder.setText(R.id.tv_share, if (item.shareNum == 0) "分享" else AUIEpisodeVideoInfo.formatNumber(item.shareNum))

        // The like icon follows isLike and the feed icon switches once myFeedNum is above 0. Both
        // are placed above the text.
        val drawable = context.resources.getDrawable(if (item.isLike) R.mipmap.item_video_zaned_icon else R.mipmap.item_video_zan_icon)
        val toushiDrawable = context.resources.getDrawable(if (item.myFeedNum > 0) R.mipmap.item_video_toushied_icon else R.mipmap.item_video_toushi_icon)
        holder.getView<TextView>(R.id.tv_like)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        holder.getView<TextView>(R.id.tv_toushi)
            .setCompoundDrawablesWithIntrinsicBounds(null, toushiDrawable, null, null)

        if (item.dramaInfoVo != null) {
            GlideUtils.loadImageRound(
                context,
                holder.getView(R.id.iv_cover),
                item.dramaInfoVo.coverImgUrl,
                6,
                R.mipmap.ic_error_image
            )

            holder.setText(R.id.tv_name, item.dramaInfoVo.name)
        }
        holder.setText(R.id.tv_content, item.title)

        val dmIcon = holder.getView<ImageView>(R.id.iv_dm)
        val sendDm = holder.getView<TextView>(R.id.tv_send_dm)
        val dmView = holder.getView<View>(R.id.view_dm)
        // The listener is set again on each bind. The current visibility of tv_send_dm decides the
        // toggle: it either hides both views and shows the closed icon or shows them and the open
        // icon.
        dmIcon.setOnClickListener {
            if (sendDm.visibility == View.VISIBLE) {
                sendDm.visibility = View.GONE
                dmView.visibility = View.GONE
                dmIcon.setImageResource(R.mipmap.new_drama_play_dm_close_icon)
            } else {
                sendDm.visibility = View.VISIBLE
                dmView.visibility = View.VISIBLE
                dmIcon.setImageResource(R.mipmap.new_drama_play_dm_open_icon)
            }

        }
        // The position is read at bind time and becomes the key for this row's surface.
        bindTextureView(holder.getView(R.id.textureView), holder.absoluteAdapterPosition)
    }

    private fun bindTextureView(mTextureView: TextureView, position: Int) {
        // Holds the Surface for this bind only, so the destroy callback can tell whether the map
        // still holds its own surface.
        var mSurface: Surface? = null
        mTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Each surface is kept under its row's position until its texture is destroyed.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Log.e("----TextureView", "onSurfaceTextureAvailable")
                mSurface = Surface(surface)
                surfaces[position] = mSurface!!
                if (mOnSurfaceListener != null) {
                    mOnSurfaceListener?.onSurfaceCreate(position, mSurface)
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Log.e("----TextureView", "onSurfaceTextureDestroyed")
                // The entry is removed only if it is still this bind's surface, so a surface that
                // a later bind stored under the same position stays in place.
                if (surfaces[position] == mSurface) surfaces.remove(position)
                mSurface?.release()
                mSurface = null
                if (mOnSurfaceListener != null) {
                    mOnSurfaceListener?.onSurfaceDestroyed(position)
                }
                // Returning true lets the TextureView release the SurfaceTexture.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

        }
    }


    /**
     * Optional. Each callback checks it for null, so without it surfaces are still tracked and
     * reachable through getSurface.
     */
    private var mOnSurfaceListener: OnSurfaceListener? = null

    fun initSurfaceListener(listener: OnSurfaceListener) {
        mOnSurfaceListener = listener
    }


    /**
     * Null while the row at the position has no surface; onSurfaceCreate reports it when it comes.
     */
    fun getSurface(position: Int): Surface? {
        return surfaces[position]
    }
}
