package com.velvador.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.velvador.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A popup's binding, inflated as BaseCenterPopup does, comes from its layout through the mapper chain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupSimpleTipsBindingTest {

    @Test
    public void inflateMapsTheLayoutViewsToTheBindingFields() {
        PopupSimpleTipsBinding binding =
                PopupSimpleTipsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.getRoot();

        assertSame(root.findViewById(R.id.simple_tips), binding.simpleTips);
        assertSame(root.findViewById(R.id.simple_left), binding.simpleLeft);
    }
}
