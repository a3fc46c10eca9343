/*
 * Binds each AddressBean to one card in a paged address list. BaseQuickAdapter calls convert once
 * per row. Every default-related visual comes from one check, isDefault == "1": the label text,
 * background, tag icon, check box and label color. Taps on the check box, edit, delete and card
 * root reach the screen through the library's child-click listener.
 */
package com.velvador.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.bean.AddressBean

class AddressListAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address_list_layout), LoadMoreModule {

    init {
        // Only the ids listed here trigger the child-click listener; other views inside the card
        // stay silent.
        addChildClickViewIds(R.id.iv_choose,R.id.iv_edit,R.id.iv_del,R.id.item_root)
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(R.id.tv_city,item.province+item.city+item.area)
        holder.setText(R.id.tv_address_detail,item.detailAddr)
        holder.setText(R.id.tv_name,item.fullName+" "+item.phonenumber)
        // Only the exact string "1" marks the default address. "0", an empty string or any other
        // value takes the non-default style on every following line.
        holder.setText(R.id.tv_choose,if (item.isDefault=="1") "已设默认" else "设为默认")
        holder.setBackgroundResource(R.id.item_root,if (item.isDefault=="1") R.drawable.shape_3e9_8dp_bg else R.drawable.shape_white_8dp_bg)
        holder.setImageResource(R.id.iv_tag,if (item.isDefault=="1") R.drawable.ic_address_list_tag else R.drawable.ic_address_list_tag1)
        holder.setImageResource(R.id.iv_choose,if (item.isDefault=="1") R.drawable.ic_check_box1 else R.drawable.ic_check_box)
        holder.setTextColor(R.id.tv_choose,if (item.isDefault=="1") ContextCompat.getColor(context,R.color.color_ff4374) else ContextCompat.getColor(context,R.color.color_text_gray))


    }

}
