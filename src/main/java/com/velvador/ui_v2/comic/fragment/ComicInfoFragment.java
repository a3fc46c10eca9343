/*
 * Fetches a comic's details and fills the header views: cover, name, author, synopsis and update
 * status. initView reads the arguments and routes clicks on the cover and on the info area to one
 * handler. createObserver registers the result observer and then sends the single detail request.
 * Either click opens ComicInfoActivity for the same businessId.
 */
package com.velvador.ui_v2.comic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvador.base.BaseFragment;
import com.velvador.databinding.FragmentComicInfoBinding;
import com.velvador.ui_v2.comic.ComicInfoActivity;
import com.velvador.ui_v2.comic.ComicRequest;
import com.velvador.util.TextUtil;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class ComicInfoFragment extends BaseFragment<BaseViewModel, FragmentComicInfoBinding> implements View.OnClickListener {

    public static ComicInfoFragment newInstance(int businessType, long businessId) {
        Bundle args = new Bundle();
        args.putInt("businessType", businessType);
        args.putLong("businessId", businessId);

        ComicInfoFragment fragment = new ComicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private final ComicRequest comicRequest = new ComicRequest();

    private int businessType;
    private long businessId;

    @Override
    public void initView(Bundle savedInstanceState) {
        // As in the chapter fragment, a missing businessType defaults to 3.
        businessType = getArguments().getInt("businessType", 3);
        businessId = getArguments().getLong("businessId");

        mDatabind.comicCover.setOnClickListener(this);
        mDatabind.comicInfoClick.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        super.createObserver();

        comicRequest.getV2DetailInfo().observe(this, state -> BaseViewModelExtKt.parseStateV2(state, bean -> {
            mDatabind.comicCover.setDataSource(bean.getCoverImgUrl());
            mDatabind.comicName.setText(bean.getBusinessName());
            // The author line is written only when a non-empty name arrives; otherwise the
            // layout's own text stays.
            if (null != bean.getAuthorName() && !bean.getAuthorName().isEmpty())
                mDatabind.comicAuthor.setText(String.format("作者：%s", bean.getAuthorName()));
            mDatabind.comicShrink.setText(bean.getSynopsis());
            // The status text is built from the update status together with the total chapter
            // count.
            TextUtil.toNovelUpdate(mDatabind.comicStatus, bean.getUpdateStatus(), bean.getTotalChapterNum());
            return null;
        }));

        comicRequest.v2DetailInfo(businessType, businessId);
    }

    @Override
    public void onClick(View view) {
        // Only businessId is passed on; businessType is not put in the intent.
        startActivity(new Intent(getContext(), ComicInfoActivity.class).putExtra("businessId", businessId));
    }

}
