/*
 * Declares a fragment over the record layout binding and a generic BaseViewModel, whose initView
 * hook does no setup.
 */
package com.velvador.ui_v2.record;

import android.os.Bundle;

import com.velvador.base.BaseFragment;
import com.velvador.databinding.FragmentRecordBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class RecordFragment extends BaseFragment<BaseViewModel, FragmentRecordBinding> {
    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
