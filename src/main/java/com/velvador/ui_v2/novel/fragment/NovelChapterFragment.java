/*
 * Shows one chapter's text in a vertical list, styled from the reading settings saved in
 * UserCache. The ids and the allowRead flag come from the arguments that newInstance packs.
 * initView lays out the list and applies the saved style. createObserver then loads the chapter
 * content, stamps the style onto it and hands it to the adapter as a one-item list. Calling update
 * later rereads the settings and restyles the content already shown.
 */
package com.velvador.ui_v2.novel.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvador.adapter.NovelViewAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.block.base.popup.PlayerSetPopup;
import com.velvador.block.base.utils.FunctionUtils;
import com.velvador.databinding.FragmentNovelChapterBinding;
import com.velvador.ui_v2.bean.ChapterContentBean;
import com.velvador.ui_v2.novel.NovelRequest;
import com.velvador.ui_v2.novel.bean.NovelChapterBean;
import com.velvador.util.UserCache;

import java.util.Collections;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelChapterFragment extends BaseFragment<BaseViewModel, FragmentNovelChapterBinding> {

    private final NovelRequest novelRequest = new NovelRequest();
    private final NovelViewAdapter novelViewAdapter = new NovelViewAdapter();
    /**
     * Copied from the arguments in initView. When false, createObserver neither observes nor
     * requests content, so the list stays empty.
     */
    private boolean allowRead;
    /**
     * Holds the chapter ids and the current font size and colours. initProperty rewrites it, and
     * both createObserver and update copy its values onto content beans.
     */
    private final NovelChapterBean chapter = new NovelChapterBean();

    /**
     * The keys here must match the ones initView reads back. allowRead is read with a false
     * default; businessType and the ids fall back to zero.
     */
    public static NovelChapterFragment newInstance(int businessType, long businessId, long chapterId, boolean allowRead) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putLong("businessId", businessId);
        bundle.putLong("chapterId", chapterId);
        bundle.putBoolean("allowRead", allowRead);
        NovelChapterFragment fragment = new NovelChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = requireArguments();
        chapter.setBusinessType(bundle.getInt("businessType"));
        chapter.setBusinessId(bundle.getLong("businessId"));
        chapter.setChapterId(bundle.getLong("chapterId"));
        allowRead = bundle.getBoolean("allowRead", false);
        mDatabind.novelChapterTouch.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With no item animator, the notifyDataSetChanged in update redraws the restyled text
        // without a change animation.
        mDatabind.novelChapterTouch.setItemAnimator(null);
        mDatabind.novelChapterTouch.setAdapter(novelViewAdapter);
        mDatabind.novelChapterTouch.setItemViewCacheSize(3);
        initProperty();
    }

    /**
     * Applies the saved brightness to the hosting activity (default 127), then loads the font size
     * (default 40) and the background colour into chapter. Each later call picks up settings saved
     * since the last call.
     */
    private void initProperty() {
        FunctionUtils.brightness(getActivity(), UserCache.readInt("nBrightness", 127));
        chapter.setWordSize(UserCache.readInt("nFontSize", 40));
        chapter.setBackgroundColor(UserCache.readInt("nColor", Color.parseColor("#FFFDFFFA")));
        backgroundColor(UserCache.readInt("nColorPosition", 0));
    }

    /**
     * Text is always reset to the default dark colour first, so leaving the dark theme clears an
     * earlier white setting. Only the dark position switches it to white.
     */
    private void backgroundColor(int position) {
        chapter.setWordColor(Color.parseColor("#FF46495A"));
        if (position == PlayerSetPopup.Companion.getCOLOR_DARK()) {
            chapter.setWordColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // Returning before the request is sent means a locked chapter makes no network call at
        // all.
        if (!allowRead) return;
        novelRequest.getV2DetailChapterContent().observe(getViewLifecycleOwner(), (resultState -> BaseViewModelExtKt.parseStateV2(resultState, (bean) -> {
            // Content the server marks as not allowed, or with a null flag, is dropped. Any
            // content already in the list stays there.
            if (!Boolean.TRUE.equals(bean.isAllowRead())) return null;
            bean.setFontSize(chapter.getWordSize());
            bean.setFontColor(chapter.getWordColor());
            bean.setBackColor(chapter.getBackgroundColor());
            // The adapter always holds exactly one item, the whole chapter.
            novelViewAdapter.setList(Collections.singletonList(bean));
            return null;
        })));
        novelRequest.v2DetailChapterContent(chapter.getBusinessType(), chapter.getBusinessId(), chapter.getChapterId());
    }

    /**
     * Meant to be called from outside after the reading settings change.
     */
    public void update() {
        // With no view there is no list to restyle, so nothing is done. The settings are read
        // again on the next initView anyway.
        if (getView() == null) return;
        initProperty();
        // Non-content items are skipped, and only the three style fields are rewritten.
        // notifyDataSetChanged then rebinds every row.
        for (Object o : novelViewAdapter.getData()) {
            if (!(o instanceof ChapterContentBean)) continue;
            ChapterContentBean content = ((ChapterContentBean) o);
            content.setFontColor(chapter.getWordColor());
            content.setFontSize(chapter.getWordSize());
            content.setBackColor(chapter.getBackgroundColor());
        }
        novelViewAdapter.notifyDataSetChanged();
    }

}
