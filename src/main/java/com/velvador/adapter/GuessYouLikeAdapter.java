/*
 * Binds recommendation items into one layout that holds both a list-style row and a grid-style
 * cell, and fills only the section that matches the show type. The type field defaults to the line
 * style and is read on every bind, so setShowType should be called before data is set; holders
 * bound earlier keep their style until they are bound again. Both styles share the cover, title,
 * business tag, chapter status and recently-updated badge. Only the line style adds play and
 * collect counts and a ranking label.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.ui_v2.home.bean.RankLabelBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class GuessYouLikeAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {

    /**
     * Only these two values are checked in convert; any other type leaves both sections unfilled.
     */
    public final static int SHOW_TYPE_LINE = 100001;
    public final static int SHOW_TYPE_GRID = 100002;

    private int type = SHOW_TYPE_LINE;

    public void setShowType(int type) {
        this.type = type;
    }

    public GuessYouLikeAdapter() {
        super(R.layout.adapter_guess_you_like);
        // Both section roots are registered for child clicks, so a tap on either reaches the
        // adapter's child click listener.
        addChildClickViewIds(R.id.guess_line);
        addChildClickViewIds(R.id.guess_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {

        LastChapterBean lastChapterVo = item.getLastChapterVo();
        // The updated badge needs a last chapter whose tag is exactly TRUE; a null tag counts as
        // not updated.
        boolean isLatelyUpdate = lastChapterVo != null && Boolean.TRUE.equals(lastChapterVo.getUpdateTag());

        if (type == SHOW_TYPE_LINE) {
            holder.setGone(R.id.guess_line, false);
            ImageView imageView = holder.findView(R.id.guess_line_cover);
            imageView.setDataSource(item.getCoverImgUrl());
            holder.setText(R.id.guess_line_title, item.getBusinessName());
            holder.setText(R.id.list_play_num, TextUtil.toSimpleNum(item.getPlayNum()));
            holder.setText(R.id.list_collect_num, TextUtil.toSimpleNum(item.getCollectNum()));

            TextView lineTag = holder.findView(R.id.guess_line_tag);
            TextUtil.toBusinessTag(lineTag, item.getBusinessType());

            TextView chapterStatus = holder.findView(R.id.guess_line_status);
            TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                    lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());

            RankLabelBean rankLabelVo = item.getRankLabelVo();
            // A ranking label needs a rank id; with no rank label or a null id the label is gone
            // and its text is left unset.
            boolean isRanking = rankLabelVo != null && rankLabelVo.getRankId() != null;
            holder.setGone(R.id.guess_line_ranking, !isRanking);
            if(isRanking) {
                // The label comes first, then the rank: label Hot and rank 3 give Hot第3名.
                holder.setText(R.id.guess_line_ranking, String.format("%s第%s名", rankLabelVo.getLabel(), rankLabelVo.getRank()));
            }

            holder.setGone(R.id.guess_line_update, !isLatelyUpdate);

        }

        if (type == SHOW_TYPE_GRID) {
            holder.setGone(R.id.guess_grid, false);

            ImageView imageView = holder.findView(R.id.guess_grid_cover);
            imageView.setDataSource(item.getCoverImgUrl());
            holder.setText(R.id.guess_grid_title, item.getBusinessName());

            TextView lineTag = holder.findView(R.id.guess_grid_tag);
            TextUtil.toBusinessTag(lineTag, item.getBusinessType());

            TextView chapterStatus = holder.findView(R.id.guess_grid_status);
            TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                    lastChapterVo != null ? lastChapterVo.getLastChapterNum() : null);

            holder.setGone(R.id.guess_grid_update, !isLatelyUpdate);
        }

    }
}
