/*
 * A search bar unit whose visible parts depend on a mode: MODE_SHOW_BUTTON shows an edit field and
 * button, MODE_SCROLL_KEYWORDS shows a keyword list that jumps to a random row on a timer, and
 * MODE_NONE hides all three. setShowMode stores the mode and re-runs onInitView to apply it. Text
 * edits, button presses, clear presses and keyword row clicks all go to one OnSearchListener, with
 * the edit field passed as the view.
 */
package com.velvador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velvador.R;
import com.velvador.adapter.SearchListAdapter;
import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.ViewSearchLayouBinding;
import com.velvador.listener.OnSearchListener;
import com.velvador.ui_v2.home.bean.HomeQueryListBean;

import java.util.ArrayList;
import java.util.Random;

public class SearchView extends BaseUnit<ViewSearchLayouBinding, Object> implements Runnable, View.OnClickListener {

  public static final int MODE_NONE = 100000;
  public static final int MODE_SHOW_BUTTON = 100001;
  public static final int MODE_SCROLL_KEYWORDS = 100002;
  public static final int CLICK_CLEAR_KEYS = 100000, CLICK_SCROLL_KEYS = 100001, CLICK_SCROLL_ITEM = 100002;

  private final SearchListAdapter searchRecyclerAdapter = new SearchListAdapter();
  private LinearLayoutManager linearLayoutManager;
  private int mode = MODE_NONE;
  private OnSearchListener listener;

  private ArrayList<HomeQueryListBean> bean;

  public SearchView(Context context) {
    super(context);
  }

  /**
   * Only this constructor reads attributes; the outer view's own background is dropped and the
   * attribute is applied to searchBack instead.
   */
  public SearchView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    setBackground(null);
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SearchView);
    // The android:background attribute is read as the background of searchBack; 0 means no
    // resource.
    int menuIcon = typedArray.getResourceId(R.styleable.SearchView_android_background, 0);
    mDatabind.searchBack.setBackgroundResource(menuIcon);
    typedArray.recycle();
  }

  @Override
  protected void onInitView() {
    mDatabind.searchButton.setOnClickListener(this);
    mDatabind.searchClear.setOnClickListener(this);

    // The clear button is shown up front only when text is already present; afterwards, in
    // MODE_SHOW_BUTTON, the text watcher drives it.
    if (mDatabind.searchEdit.getText().length() > 0) mDatabind.searchClear.setVisibility(VISIBLE);

    // All three parts are hidden first, so each mode starts from the same state and shows only its
    // own parts.
    mDatabind.searchEdit.setVisibility(GONE);
    mDatabind.searchButton.setVisibility(GONE);
    mDatabind.searchRecycler.setVisibility(GONE);
    switch (mode) {
      case MODE_SHOW_BUTTON :
        mDatabind.searchButton.setVisibility(VISIBLE);
        mDatabind.searchEdit.setVisibility(VISIBLE);
        mDatabind.searchEdit.addTextChangedListener(textWatcher);
        break;
      case MODE_SCROLL_KEYWORDS :
        mDatabind.searchEdit.setVisibility(GONE);
        mDatabind.searchRecycler.setVisibility(VISIBLE);
        mDatabind.searchRecycler.setLayoutManager(linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDatabind.searchRecycler.setAdapter(searchRecyclerAdapter);
        searchRecyclerAdapter.setOnItemChildClickListener(onItemChildClickListener);
        break;
    }

  }

  /**
   * Redirected so backgrounds set on this view land on searchBack, as the constructor does with
   * the attribute.
   */
  @Override
  public void setBackgroundResource(int resId) {
    mDatabind.searchBack.setBackgroundResource(resId);
  }

  public void setShowMode(int mode) {
    this.mode = mode;
    onInitView();
  }

  public void setFixedHint(String hint) {
    mDatabind.searchEdit.setHint(hint);
  }

  public void setSearchText(String text) {
    mDatabind.searchEdit.setText(text);
  }

  public void setScrollText(ArrayList<HomeQueryListBean> bean) {
    this.bean = bean;
    searchRecyclerAdapter.setList(bean);
    mDatabind.searchRecycler.setItemAnimator(null);//禁止动画效果

    // The first jump comes after 3 seconds; run then reposts itself every 8 seconds.
    postDelayed(this, 3000);//开始轮询
  }

  private final OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      if (SearchView.this.listener != null)
        SearchView.this.listener.onItemClick(mDatabind.searchEdit, CLICK_SCROLL_ITEM, position, adapter.getData().get(position));
    }
  };

  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {}
    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      // INVISIBLE when empty keeps the clear button's layout space.
      if (p1.length() > 0)
        mDatabind.searchClear.setVisibility(VISIBLE);
      if (p1.length() <= 0)
        mDatabind.searchClear.setVisibility(INVISIBLE);
      if (listener != null)
        listener.onLiveText(mDatabind.searchEdit, p1.toString());
    }
    @Override
    public void afterTextChanged(Editable p1) {}
  };

  @Override
  public void run() {
    // Returns without reposting when the list is null or empty, which ends the timer chain.
    if (bean == null || bean.isEmpty()) return;
    // nextInt gives 0 to size-1, so after +1 and the modulo, 3 rows turn draws 0, 1, 2 into rows
    // 1, 2, 0.
    int random = new Random().nextInt(bean.size()) + 1;
    mDatabind.searchRecycler.scrollToPosition(random % bean.size());
    postDelayed(this, 8000L);//8秒后再运行下一条
  }

  @Override
  public void onClick(View p1) {
    if (p1.equals(mDatabind.searchButton)) if (listener != null) {
      listener.onItemClick(mDatabind.searchEdit, CLICK_SCROLL_KEYS, 0, p1.getTag());
    }
    if (p1.equals(mDatabind.searchClear)) {
      // Clearing the text fires the text watcher, if attached, which reports an empty live text
      // before the clear click is reported.
      mDatabind.searchEdit.setText("");
      if (listener != null)
        listener.onItemClick(mDatabind.searchEdit, CLICK_CLEAR_KEYS, 0, p1.getTag());
    }
  }

  public void setOnSearchListener(OnSearchListener listener) {
    this.listener = listener;
  }
}
