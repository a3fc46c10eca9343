/*
 * Passes page image URLs to ScaleImageView cells that set their height automatically, one image
 * per row, and keeps an optional directory for files named by index.
 */
package com.velvador.block.comic.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.ui.view.ScaleImageView

import java.io.File

class ComicPlayerImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.comic_player_browser_adapter) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val scale = holder.getView<ScaleImageView>(R.id.image)
        scale.setMode(ScaleImageView.MODE_HEIGHT_AUTO)
        // A fixed query suffix is appended to each URL before loading.
        scale.setDataSources("${item}?imageMogr2/strip")
    }

    private var _save : File? = null
    /**
     * Returns the file named by the index inside the save directory and creates it empty if it is
     * absent; with no directory set, the name resolves against the working directory.
     */
    private fun createNewFile(index : Int) : File {
        val file = File(_save, "$index")
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    // [ START SET SAVE PATH ]=======================================================
    public fun setSavePath(save : File) {
        _save = save
    }
    // [ END SET SAVE PATH ]=========================================================

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
