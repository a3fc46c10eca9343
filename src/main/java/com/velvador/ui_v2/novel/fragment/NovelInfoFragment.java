/*
 * Shows a book's detail card: cover, title, category, word count, synopsis, optional author,
 * update status and a four-column tag grid. initView reads the book ids from the arguments and
 * wires up the views. createObserver registers the result handler before it sends the detail
 * request, so the reply fills the views. Tapping either the cover or the info row opens
 * NovelInfoActivity.
 */
package com.velvador.ui_v2.novel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velvador.adapter.TagStringAdapter;
import com.velvador.base.BaseFragment;
import com.velvador.databinding.FragmentNovelInfoBinding;
import com.velvador.ui_v2.novel.NovelInfoActivity;
import com.velvador.ui_v2.novel.NovelRequest;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.yalantis.ucrop.decoration.GridSpacingItemDecoration;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class NovelInfoFragment extends BaseFragment<BaseViewModel, FragmentNovelInfoBinding> implements View.OnClickListener {

    private long businessId;
    private int businessType;
    private final NovelRequest novelRequest = new NovelRequest();
    private final TagStringAdapter stringAdapter = new TagStringAdapter();

    public static NovelInfoFragment newInstance(int businessType, long businessId) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", businessType);
        bundle.putLong("businessId", businessId);
        NovelInfoFragment fragment = new NovelInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // If the argument is missing, businessType falls back to 2, while businessId falls back to
        // 0.
        businessType = getArguments().getInt("businessType", 2);
        businessId = getArguments().getLong("businessId");
        // The spacing decoration and the GridLayoutManager both use four columns, so tags line up
        // in rows of four.
        UnitUtil.addItemDecoration(mDatabind.novelTag, new GridSpacingItemDecoration(4, 18, false));
        mDatabind.novelTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mDatabind.novelTag.setAdapter(stringAdapter);
        stringAdapter.fixedSize();
        mDatabind.novelCover.setOnClickListener(this);
        mDatabind.novelInfoClick.setOnClickListener(this);
    }

    @Override
    public void createObserver() {
        super.createObserver();
        // The observer is tied to the fragment itself, not to its view lifecycle.
        novelRequest.getV2DetailInfo().observe(this, (resultState -> BaseViewModelExtKt.parseStateV2(resultState, bean -> {
            mDatabind.novelCover.setDataSource(bean.getCoverImgUrl());
            mDatabind.novelTitle.setText(bean.getBusinessName());
            mDatabind.novelType.setText(bean.getCategoryName());
            // Word count is floored to whole thousands: 12,345 gives floor(12.345) = 12, shown as
            // "12K". Counts under 1,000 show as 0K.
            mDatabind.novelNum.setText(String.format("%sK 字数", (int) Math.floor(bean.getWordCount() / 1000.0)));
            // String.valueOf turns a null synopsis into the text "null" instead of throwing.
            mDatabind.novelSynopsis.setText(String.valueOf(bean.getSynopsis()));
            // The author row is only ever made visible here. With a null or empty name it keeps
            // whatever visibility the layout gives it.
            if (bean.getAuthorName() != null && !bean.getAuthorName().isEmpty()) {
                mDatabind.novelAuthor.setVisibility(View.VISIBLE);
                mDatabind.novelAuthor.setText(String.format("作者：%s", bean.getAuthorName()));
            }
            TextUtil.toNovelUpdate(mDatabind.novelState, bean.getUpdateStatus(), bean.getTotalChapterNum());
            stringAdapter.setList(bean.getLabelList());
            return null;
        })));
        novelRequest.v2DetailInfo(businessType, businessId);
    }

    @Override
    public void onClick(View view) {
        // Only businessId is passed on, not businessType.
        startActivity(new Intent(getContext(), NovelInfoActivity.class).putExtra("businessId", businessId));
    }

}
