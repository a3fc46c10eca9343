/*
 * Inflates its layout and attaches it as a child at construction. initView and initData are empty,
 * so the unit shows only the static layout.
 */
package com.velvador.block.novel.ui.unit

import android.content.Context
import android.view.LayoutInflater

import com.velvador.block.base.base.BaseUnit
import com.velvador.databinding.InYouLikeBinding

class YouLikeUnit(context: Context) : BaseUnit(context) {
    val binding by lazy { InYouLikeBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root, generateDefaultLayoutParams())
    }

    override fun initView() {

    }

    override fun initData() {

    }


}
