// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.fragment BaseVmFragment (not served): a
// Fragment that creates its ViewModel from its first type argument, runs the screen's steps and
// loads its data lazily, once it has been shown.
package me.hgj.jetpackmvvm.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * onViewCreated creates mViewModel, then runs initView, createObserver and initData. The first
 * onResume after the view is created calls lazyLoadData lazyLoadTime() ms later, unless the
 * fragment is paused by then (the next onResume tries again).
 */
public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {

    protected AppCompatActivity mActivity;
    protected VM mViewModel;

    private boolean isFirst = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable lazyLoad = () -> {
        isFirst = false;
        lazyLoadData();
    };

    public abstract void initView(@Nullable Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void initData();

    public abstract void lazyLoadData();

    public abstract long lazyLoadTime();

    public abstract void showLoading(@NonNull String message);

    public abstract void dismissLoading();

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = true;
        mViewModel = new ViewModelProvider(this).get((Class<VM>) BaseViewModelExtKt.typeArgument(this, 0));
        mViewModel.getLoadingChange().getShowDialog().observeInFragment(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observeInFragment(this, dismiss -> dismissLoading());
        initView(savedInstanceState);
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) handler.postDelayed(lazyLoad, lazyLoadTime());
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(lazyLoad);
    }
}
