package com.velvador.block;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.velvador.R;
import com.velvador.databinding.InMainFragmentBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The older block screens' layouts inflate with their custom views, and the compiled-form novel home layout maps into its binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlockLayoutsInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void blockLayoutsInflate() {
        int[] layouts = {
                R.layout.in_catalog_popup, R.layout.in_discuss_popup, R.layout.in_payment_popup,
                R.layout.page_exit_popup, R.layout.comic_top_function_popup, R.layout.comic_player_browser_adapter,
                R.layout.in_novel_details_comm_list_adapter, R.layout.in_main_fragment, R.layout.comic_main_fragment,
                R.layout.in_novel_player_activity, R.layout.comic_player_activity,
                R.layout.media_player_service,
        };
        for (int layout : layouts) {
            assertNotNull(inflater.inflate(layout, null, false));
        }
    }

    @Test
    public void novelHomeLayoutMapsIntoItsBinding() {
        View root = inflater.inflate(R.layout.in_main_fragment, null, false);
        InMainFragmentBindingImpl binding = new InMainFragmentBindingImpl(null, root);

        assertSame(root, binding.refresh);
        assertSame(root.findViewById(R.id.novel_banner), binding.novelBanner);
        assertSame(root.findViewById(R.id.novel_module), binding.novelModule);
    }
}
