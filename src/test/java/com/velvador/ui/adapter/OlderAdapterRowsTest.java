/*
 * Binds single rows of AddressListAdapter and BambooBuyAdapter the way a RecyclerView would, then
 * reads the views of each row. bindRow gives each call its own activity and list, creates a holder
 * for the row's view type and binds the item at that position, so each row is checked apart from
 * the others. One case checks that only the address with default "1" reads as default and takes
 * the accent color. The other checks that a purchase-limited first-charge package moves its bonus
 * into the badge and hides the bonus line, while a plain package shows its bonus in that line.
 */
package com.velvador.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.bean.AddressBean;
import com.velvador.bean.BambooInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Rows of the older list adapters, bound in their item layouts as a RecyclerView binds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OlderAdapterRowsTest {

    private static <T> BaseViewHolder bindRow(BaseQuickAdapter<T, BaseViewHolder> adapter, int position) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The list serves as the parent when the item layout is inflated, and it gets a layout
        // manager and the adapter as a shown RecyclerView would.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // bindViewHolder fills the holder from the item at position through the adapter's own
        // binding.
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void onlyTheDefaultAddressIsMarkedAsDefault() {
        AddressBean home = new AddressBean();
        home.setDefault("1");
        AddressBean office = new AddressBean();
        office.setDefault("0");
        AddressListAdapter adapter = new AddressListAdapter();
        adapter.setList(Arrays.asList(home, office));

        TextView homeChoose = bindRow(adapter, 0).getView(R.id.tv_choose);
        TextView officeChoose = bindRow(adapter, 1).getView(R.id.tv_choose);

        assertEquals("已设默认", homeChoose.getText().toString());
        // The default row also switches its text color to color_ff4374, compared as a resolved
        // ARGB value.
        assertEquals(ContextCompat.getColor(homeChoose.getContext(), R.color.color_ff4374), homeChoose.getCurrentTextColor());
        assertEquals("设为默认", officeChoose.getText().toString());
    }

    @Test
    public void aFirstChargePackageShowsItsBonusInTheBadgeInsteadOfTheBonusLine() {
        BambooInfoBean firstCharge = new BambooInfoBean();
        firstCharge.setPurchaseLimitSwitch(true);
        // The limit switch turned on with a limit of 1 is what marks this package as a first
        // charge in this case.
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
        // Without the purchase limit, the bonus of 20 goes to tv_name1 as bare digits and the
        // badge is gone.
        assertEquals("20", ((TextView) normal.getView(R.id.tv_name1)).getText().toString());
    }
}
