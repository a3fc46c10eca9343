/*
 * An adapter over the caller's own list of LocalMedia: one cell per item, plus a trailing add cell
 * while the list holds fewer than selectMax. Both kinds of cell share one layout and are told
 * apart only by position. The delete button tells the listener, removes the item here if the
 * listener has not already done so, then notifies RecyclerView of the removal and of the add
 * cell's return.
 */
package com.velvador.view.select_pic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvador.R;

import java.util.ArrayList;

/**
 * Grid of the picked pictures and videos, each with a delete button, followed by an "add" cell
 * while fewer than selectMax are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final ArrayList<LocalMedia> list;
    /**
     * Changing it does not notify the grid; the new count shows from the next rebind.
     */
    private int selectMax = 9;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        /** The "add" cell was tapped. */
        void openPicture();

        void onItemClick(View v, int position);

        /** The item at position was deleted from the grid. */
        void del(View v, int position);
    }

    /**
     * The grid shows the given list itself, so changes to it before the grid is shown appear.
     */
    public GridImageAdapter(Context context, ArrayList<LocalMedia> result) {
        inflater = LayoutInflater.from(context);
        list = result;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 items give 4 cells, and 9 items give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, getItemCount stops before list.size(), so no add cell is bound.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // A recycled cell may have a picture request pending; clearing it keeps a late load
            // from replacing the add icon.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageResource(R.drawable.ic_add_image);
            holder.delete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.openPicture();
            });
            return;
        }
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // Reads the holder's current position at click time, since earlier removals shift it
            // away from the position it was bound at.
            int index = holder.getAbsoluteAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            LocalMedia media = list.get(index);
            // Whether the add cell was missing before this removal.
            boolean full = list.size() >= selectMax;
            // The listener runs before the removal, so it can still read the item at index.
            if (listener != null) listener.del(v, index);
            // The caller removes the item from its own list, which may be this very list.
            if (index < list.size() && list.get(index) == media) list.remove(index);
            notifyItemRemoved(index);
            // A full grid had no "add" cell; it comes back at the end.
            if (full) notifyItemInserted(list.size());
            // Rebinds every cell from index on so their stored positions match the shorter list.
            // For example, with 9 of 9 and index 2 deleted: 8 remain, removal at 2, add cell
            // inserted at 8, cells 2 to 8 rebound.
            notifyItemRangeChanged(index, getItemCount() - index);
        });
        Glide.with(holder.image).load(list.get(position).getAvailablePath()).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) listener.onItemClick(v, index);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.iv_del);
        }
    }
}
