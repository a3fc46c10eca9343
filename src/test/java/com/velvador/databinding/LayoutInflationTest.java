/*
 * Inflates every layout file under src/main/res/layout, then every compiled Binding class through
 * its static inflate, and gathers each failure into one list that is asserted empty at the end. A
 * second test binds a DramaDetailModel to the drama detail layout. It checks that the title view
 * shows the bound drama's name and updates when the model's detail changes.
 */
package com.velvador.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabItem;
import com.velvador.R;
import com.velvador.bean.RadioDramaBean;
import com.velvador.viewmodel.music.DramaDetailModel;
import com.velvador.block.base.utils.SystemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates in the app's theme, and every Binding class, inflated through its
 * own static inflate as the screens do, finds each view it declares (none of its non-null fields is
 * left empty): the layouts hold the views the code looks up or binds. A TabItem is no view of its
 * own once its TabLayout has taken it, so its field stays empty as it does in a generated binding.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutAndBindingInflatesWithAllItsViews() throws Exception {
        // The activity is only built, not taken through its lifecycle; it serves as a themed
        // context for the inflater.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        SystemUtil.init(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();

        // The path is relative to the working directory, so the test must run from the module
        // directory; the count check below fails at once if it does not.
        String[] layouts = new File("src/main/res/layout").list();
        assertTrue("no layouts", layouts != null && layouts.length > 100);
        for (String layout : layouts) {
            String name = layout.replace(".xml", "");
            try {
                // The file name is used as the R.layout field name; a file with no such field
                // throws NoSuchFieldException, which is not caught here and ends the test.
                inflater.inflate(R.layout.class.getField(name).getInt(null), null, false);
            } catch (RuntimeException e) {
                failures.add("layout " + name + ": " + rootCause(e));
            }
        }

        // Five parents up from com/velvador/databinding/LayoutInflationTest.class is the directory
        // above the test classes root; the bindings are then looked for in its classes
        // subdirectory.
        File dir = new File(LayoutInflationTest.class.getResource("LayoutInflationTest.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
        File bindings = new File(dir, "classes/com/velvador/databinding");
        String[] names = bindings.list();
        assertTrue("no binding classes under " + bindings, names != null && names.length > 100);
        for (String name : names) {
            // Skips class files such as FooBindingImpl.class or Foo$1.class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.velvador.databinding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                Object binding = inflate.invoke(null, inflater);
                if (binding == null) {
                    failures.add(type.getSimpleName() + ": no binding from its layout");
                    continue;
                }
                // getFields gives public fields, inherited ones included. A view field counts as
                // missing only when it is final, per instance, not @Nullable, not a TabItem and
                // still null after inflation.
                for (Field field : type.getFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())
                            && !Modifier.isStatic(field.getModifiers())
                            && !field.isAnnotationPresent(Nullable.class) && field.getType() != TabItem.class
                            && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is not in its layout");
                    }
                }
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what inflate threw; rootCause reports the
                // innermost cause.
                failures.add(type.getSimpleName() + ": " + rootCause(e));
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** A bound variable's value shows on screen through the mapper chain and follows its changes. */
    @Test
    public void boundModelShowsItsValueAndFollowsItsChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        SystemUtil.init(activity);
        DramaDetailV2LayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.drama_detail_v2_layout, null, false, DataBindingUtil.getDefaultComponent());
        DramaDetailModel model = new DramaDetailModel();
        RadioDramaBean drama = new RadioDramaBean();
        drama.setName("雨夜来信");
        model.getDetail().set(drama);
        binding.setModel(model);
        // executePendingBindings applies the pending bindings now, so the text can be read
        // straight away.
        binding.executePendingBindings();
        assertEquals("雨夜来信", binding.tvTitle.getText().toString());

        RadioDramaBean next = new RadioDramaBean();
        next.setName("星河旅人");
        // Setting a new drama on the same model marks the binding dirty, and the next
        // executePendingBindings shows the new name.
        model.getDetail().set(next);
        binding.executePendingBindings();
        assertEquals("星河旅人", binding.tvTitle.getText().toString());
    }

    /**
     * Follows getCause to the innermost throwable and adds its first stack frame, so a wrapped
     * inflation error reports its real cause; an empty stack trace leaves just the throwable's
     * toString.
     */
    private static String rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        StackTraceElement[] at = e.getStackTrace();
        return e + (at.length > 0 ? " at " + at[0] : "");
    }
}
