/*
 * Plain RecyclerView adapter that shows invited members as a rounded avatar with a name, reading
 * straight from the list reference passed to the constructor.
 */
package com.velvador.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvador.R
import com.velvador.bean.InviteMemberBean
import com.velvador.utils.GlideUtils

class InviteUserAdapter(private val dataSource: ArrayList<InviteMemberBean>?): RecyclerView.Adapter<InviteUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invite_user, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called while it is null.
        return dataSource?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataSource?.get(position)
        holder.name.text = bean!!.userName

        // The avatar is loaded with the row's own context, so no adapter-wide context is needed.
        GlideUtils.loadImageRound(holder.itemView.context, holder.header, bean.avatar, 500)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        val header = itemView.findViewById<ImageView>(R.id.invite_header)
        val name = itemView.findViewById<TextView>(R.id.invite_name)
    }
}
