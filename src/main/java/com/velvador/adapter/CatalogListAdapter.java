/*
 * Renders chapter catalog entries as cells laid out according to the mode given to the
 * constructor. UNIT_LIST uses wrapping 108 by 52 cells; POPUP_LIST uses full-width rows aligned
 * left. bindSelection then styles each cell as selected, played or unplayed. For drama chapters it
 * also shows an icon on the selected cell when requested, animated while playing. getItemViewType
 * returns the position, so each row gets its own view type.
 */
package com.velvador.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.network_v2.RequestFlag;
import com.velvador.ui_v2.home.bean.DetailChapterItemBean;
import com.velvador.util.UnitUtil;

public class CatalogListAdapter extends BaseQuickAdapter<DetailChapterItemBean, BaseViewHolder> {

    /**
     * Mode values compared in convert; any other value leaves the sizes from the layout file.
     */
    public static final int UNIT_LIST = 1000001;
    public static final int POPUP_LIST = 1000002;

    private int mode;

    /**
     * @Field 初始化Adapter布局
     */
    public CatalogListAdapter(int mode) {
        super(R.layout.adapter_catalog_list);
        this.mode = mode;
        addChildClickViewIds(R.id.catalog_main);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DetailChapterItemBean chapter) {
        TextView childText = baseViewHolder.findView(R.id.catalog_text);
        childText.setText(chapter.getChapterName());

        ImageView childPermission = baseViewHolder.findView(R.id.catalog_permission);
        UnitUtil.setPermissionImage(childPermission, chapter.getPermission());

        FrameLayout childMain = baseViewHolder.findView(R.id.catalog_main);
        LinearLayout childForm = baseViewHolder.findView(R.id.catalog_form);

        if (mode == UNIT_LIST) {
            // UNIT_LIST wraps the row and uses fixed 108 by 52 cells.
            UnitUtil.layoutParams(childMain, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            UnitUtil.size(childForm, 108, 52);
        }

        // POPUP_LIST stretches the row to the parent's width and centers the cell vertically on
        // the left.
        if (mode == POPUP_LIST) {
            UnitUtil.layoutParams(childMain, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            UnitUtil.gravity(childMain, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        bindSelection(baseViewHolder, chapter);
    }

    private void bindSelection(BaseViewHolder baseViewHolder, DetailChapterItemBean chapter) {
        LinearLayout childForm = baseViewHolder.findView(R.id.catalog_form);
        ImageView catalogIcon = baseViewHolder.findView(R.id.catalog_icon);
        TextView childText = baseViewHolder.findView(R.id.catalog_text);

        // The icon is hidden first on every bind; only a selected drama chapter with isShowIcon
        // makes it visible again.
        catalogIcon.setVisibility(View.GONE);

        // Drama and other chapters share the same backgrounds and colors; only drama chapters use
        // the icon.
        if (chapter.getBusinessType() == RequestFlag.BUSINESS_TYPE_DRAMA) {
            // Selection is checked before played state, so a selected chapter that was already
            // played still gets the green style.
            if (chapter.isSelected()) {
                if (chapter.isShowIcon()) {
                    catalogIcon.setVisibility(View.VISIBLE);
                }
                childForm.setBackgroundResource(R.drawable.v2_back_08);
                childText.setTextColor(Color.parseColor("#FF62B796"));
            } else {
                if (chapter.getPlayed()) {
                    childForm.setBackgroundResource(R.drawable.v2_back_26);
                    childText.setTextColor(Color.parseColor("#66000000"));
                } else {
                    childForm.setBackgroundResource(R.drawable.v2_back_15);
                    childText.setTextColor(Color.parseColor("#A6000000"));
                }
            }

            // The icon image is loaded even while hidden: a GIF when isPlayAnim is true, a static
            // image otherwise.
            if (chapter.isPlayAnim()) {
                Glide.with(getContext())
                        .asGif()
                        .load(R.drawable.v2_move_01)
                        .into(catalogIcon);
            } else {
                Glide.with(getContext())
                        .load(R.drawable.v2_drama_info_07)
                        .into(catalogIcon);
            }
        } else {
            if (chapter.isSelected()) {
                childForm.setBackgroundResource(R.drawable.v2_back_08);
                childText.setTextColor(Color.parseColor("#FF62B796"));
            } else {
                if (chapter.getPlayed()) {
                    childForm.setBackgroundResource(R.drawable.v2_back_26);
                    childText.setTextColor(Color.parseColor("#66000000"));
                } else {
                    childForm.setBackgroundResource(R.drawable.v2_back_15);
                    childText.setTextColor(Color.parseColor("#A6000000"));
                }
            }
        }
    }

    /**
     * With the position as view type, a ViewHolder is only reused at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
