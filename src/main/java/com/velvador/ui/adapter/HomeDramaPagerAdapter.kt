/*
 * Pager adapter in which each page is a three-column grid of the dramas from one GroupDramaBean.
 * Tapping a drama reports its dramaId through callBack.
 */
package com.velvador.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvador.R
import com.velvador.bean.RadioDramaBean
import com.velvador.param.GroupDramaBean

class HomeDramaPagerAdapter(private val itemData: List<GroupDramaBean>, private val context:Context) : RecyclerView.Adapter<HomeDramaPagerAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    /**
     * Must be assigned before any drama is tapped, or the lateinit access throws.
     */
    lateinit var callBack: (id: String) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_drama_page, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh inner adapter and layout manager are created on every bind, so a recycled page
        // never keeps the previous group's list.
        val adapter= DramaHorizontalAdapter()
        holder.recyclerView.adapter=adapter
        holder.recyclerView.layoutManager=GridLayoutManager(context,3)
        adapter.setList(itemData[position].dats)
        // The lambda's adapter and position shadow the outer ones and refer to the inner grid.
        // dramaId is asserted non-null.
        adapter.setOnItemClickListener { adapter, view, position ->
            callBack((adapter.data[position]as RadioDramaBean).dramaId!!)
        }

    }

    override fun getItemCount(): Int {
        return itemData.size
    }
}
