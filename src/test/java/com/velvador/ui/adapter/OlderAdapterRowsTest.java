/*
 * Checks how several list adapters fill single rows, running under Robolectric inside a real
 * AppCompatActivity and RecyclerView. bindRow attaches an adapter to a list and then creates and
 * binds the holder for one position, so the assertions can read that row's views. The video test
 * instead lets the list lay out its own rows through textureOf, then drives their TextureView
 * listeners by hand and compares the surfaces the adapter hands out. Each test builds its own
 * activity and adapter, so nothing is shared between tests.
 */
package com.velvador.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.bean.AddressBean;
import com.velvador.bean.BambooInfoBean;
import com.velvador.bean.CoverLabelName;
import com.velvador.bean.RadioDramaBean;
import com.velvador.bean.RadioDramaSeriesBean;
import com.velvador.videoplayer.listener.OnSurfaceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows of the older list adapters, bound in their item layouts as a RecyclerView binds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OlderAdapterRowsTest {

    /**
     * Each call builds a fresh activity and list, so two rows bound in one test are independent
     * holders. The adapter is set on the list before createViewHolder so it is attached as it
     * would be during normal binding. The view type comes from getItemViewType, which lets
     * adapters with several layouts inflate the one for that position.
     */
    private static <T> BaseViewHolder bindRow(BaseQuickAdapter<T, BaseViewHolder> adapter, int position) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void onlyTheDefaultAddressIsMarkedAsDefault() {
        // The default flag is a string: the row with "1" must read 已设默认 in the pink colour, and
        // the row with "0" must read 设为默认.
        AddressBean home = new AddressBean();
        home.setDefault("1");
        AddressBean office = new AddressBean();
        office.setDefault("0");
        AddressListAdapter adapter = new AddressListAdapter();
        adapter.setList(Arrays.asList(home, office));

        TextView homeChoose = bindRow(adapter, 0).getView(R.id.tv_choose);
        TextView officeChoose = bindRow(adapter, 1).getView(R.id.tv_choose);

        assertEquals("已设默认", homeChoose.getText().toString());
        assertEquals(ContextCompat.getColor(homeChoose.getContext(), R.color.color_ff4374), homeChoose.getCurrentTextColor());
        assertEquals("设为默认", officeChoose.getText().toString());
    }

    @Test
    public void aFirstChargePackageShowsItsBonusInTheBadgeInsteadOfTheBonusLine() {
        BambooInfoBean firstCharge = new BambooInfoBean();
        // A purchase limit of 1 with the switch on makes this a first-charge package: its bonus of
        // 50 moves into the tv_down_time badge and tv_name1 is hidden. The plain package has no
        // limit, so its badge is gone and tv_name1 shows its bonus of 20.
        firstCharge.setPurchaseLimitSwitch(true);
        firstCharge.setPurchaseLimitNum(1);
        firstCharge.setGiveBambooBeanNum(50);
        BambooInfoBean plain = new BambooInfoBean();
        plain.setGiveBambooBeanNum(20);
        BambooBuyAdapter adapter = new BambooBuyAdapter();
        adapter.setList(Arrays.asList(firstCharge, plain));

        BaseViewHolder first = bindRow(adapter, 0);
        BaseViewHolder normal = bindRow(adapter, 1);

        assertEquals(View.VISIBLE, first.getView(R.id.tv_down_time).getVisibility());
        assertEquals("首充多送+50", ((TextView) first.getView(R.id.tv_down_time)).getText().toString());
        assertEquals(View.GONE, first.getView(R.id.tv_name1).getVisibility());
        assertEquals(View.GONE, normal.getView(R.id.tv_down_time).getVisibility());
        assertEquals("20", ((TextView) normal.getView(R.id.tv_name1)).getText().toString());
    }

    @Test
    public void eachVideoRowKeepsItsOwnSurfaceUntilItsTextureGoes() {
        NewVideoListAdapter adapter = new NewVideoListAdapter();
        adapter.setList(Arrays.asList(new VideoInfo(), new VideoInfo(), new VideoInfo()));
        // Records the surface the adapter reports for each row index, so that getSurface can be
        // checked against it by identity.
        Map<Integer, Surface> created = new HashMap<>();
        adapter.initSurfaceListener(new OnSurfaceListener() {
            @Override
            public void onSurfaceCreate(int index, Surface surface) {
                created.put(index, surface);
            }

            @Override
            public void onSurfaceChanged(int index, int width, int height) {
            }

            @Override
            public void onSurfaceDestroyed(int index) {
            }
        });
        // The rows here are made and laid out by the list itself rather than through bindRow,
        // because both rows need their TextureView listeners set and must share one adapter.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The feed shows one page at a time: the first row, then the user swipes to the second.
        TextureView.SurfaceTextureListener firstRow = textureOf(list, 0).getSurfaceTextureListener();
        // scrollToPosition takes effect only on the next layout, which the second textureOf call
        // forces.
        list.scrollToPosition(1);
        TextureView.SurfaceTextureListener secondRow = textureOf(list, 1).getSurfaceTextureListener();

        // The textures come up out of row order: the second page's before the first one's.
        SurfaceTexture second = new SurfaceTexture(0);
        secondRow.onSurfaceTextureAvailable(second, 400, 800);
        // The second row's texture fires first, so the checks below prove that surfaces are keyed
        // by each row's own index and not by the order they arrive in.
        firstRow.onSurfaceTextureAvailable(new SurfaceTexture(0), 400, 800);
        assertSame(created.get(0), adapter.getSurface(0));
        assertSame(created.get(1), adapter.getSurface(1));
        // The third page has no surface yet: the feed waits for onSurfaceCreate.
        assertNull(adapter.getSurface(2));

        // The second page's texture goes: its surface is released and no longer handed out.
        assertTrue(secondRow.onSurfaceTextureDestroyed(second));
        assertFalse(created.get(1).isValid());
        assertNull(adapter.getSurface(1));
        assertSame(created.get(0), adapter.getSurface(0));
        assertTrue(created.get(0).isValid());
    }

    @Test
    public void aCoverLabelWithAMalformedColorTakesTheFallbackChipColor() {
        RadioDramaBean drama = new RadioDramaBean();
        drama.setName("雨夜来信");
        // The first label's colour string cannot be parsed, so its chip must fall back to a fixed
        // colour. The second label has a valid hex colour, and both chips must still show their
        // text.
        drama.setCoverLabelNameList(new ArrayList<>(Arrays.asList(
                new CoverLabelName("独家", "red-ish"), new CoverLabelName("热播", "#7798CA"))));
        RadioDramaSeriesBean row = new RadioDramaSeriesBean();
        row.setDramaInfoVo(drama);
        // As HomeRadioFragment builds it.
        DramaHorizontalZjAdapter adapter = new DramaHorizontalZjAdapter(0);
        adapter.setList(Arrays.asList(row));

        BaseViewHolder holder = bindRow(adapter, 0);

        TextView first = holder.getView(R.id.tv_free1_id);
        TextView second = holder.getView(R.id.tv_hot_id);
        assertEquals("独家", first.getText().toString());
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(0xFF9CC569, ((GradientDrawable) first.getBackground()).getColor().getDefaultColor());
        assertEquals("热播", second.getText().toString());
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    /**
     * The list is never added to a window, so nothing else lays it out. Each call measures and
     * lays it out at 400 by 800, which also applies any pending scroll. A row that is outside that
     * area has no holder, and the assertion fails with its position.
     */
    private static TextureView textureOf(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView.findViewById(R.id.textureView);
    }
}
