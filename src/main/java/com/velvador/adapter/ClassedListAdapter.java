/*
 * Shows home list entries in adapter_classed_list rows with a cover, a name and an update line.
 * TextUtil builds that line from the update status, the total chapter count and, if present, the
 * last chapter number. Row taps arrive as child clicks on classed_main, and both onRequest and
 * onIniClick do nothing.
 */
package com.velvador.adapter;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class ClassedListAdapter extends RecyclerViewAdapter<HomeInfoBean> {
    /**
     * @Field 初始化Adapter布局
     */
    public ClassedListAdapter() {
        super(R.layout.adapter_classed_list);
        addChildClickViewIds(R.id.classed_main);
    }

    /**
     * @Host 暂未使用，预留方法位置
     */
    @Override
    protected void onRequest(LifecycleOwner owner) {

    }

    /**
     * @Host 初始化Adapter的子View布局
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeInfoBean classedB) {
        ImageView classedCover = baseViewHolder.findView(R.id.classed_cover);
        classedCover.setDataSource(classedB.getCoverImgUrl());

        baseViewHolder.setText(R.id.classed_name, classedB.getBusinessName());

        TextView classedUpdate = baseViewHolder.findView(R.id.classed_update);
        // getLastChapterVo may be null; TextUtil then gets null as the last chapter number.
        LastChapterBean chapter = classedB.getLastChapterVo();
        TextUtil.toChapterUpdate(classedUpdate, classedB.getUpdateStatus(),
                classedB.getTotalChapterNum(),
                chapter == null ? null : chapter.getLastChapterNum()
        );
    }

    @Override
    protected void onIniClick() {

    }
}
