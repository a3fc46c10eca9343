/*
 * Builds a month and day picker from the asset date_format.json, whose "month" and "day" arrays
 * hold entries with a "name" shown on a page and a "value" kept on selection. resJson must run
 * before the adapters are built, because both read the parsed object. Each wheel is a vertical
 * ViewPager2 whose pages are FragmentItem text views. Page-selected callbacks copy the chosen
 * entry's value into dateMonth or dateDay, and getValue returns them after a fixed year string.
 */
package com.velvador.unit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.velvador.base_v2.BaseUnit;
import com.velvador.databinding.UnitDateTimerBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DateTimerUnit extends BaseUnit<UnitDateTimerBinding, Object> {
    
    public DateTimerUnit(Context context) {
        super(context);
    }

    public DateTimerUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Parsed asset. Both wheels and both page callbacks read its "month" and "day" arrays.
     */
    private JSONObject dateTimer;
    private String dateMonth, dateDay;

    @Override
    protected void onInitView() {
        resJson();

        // The offscreen limit keeps three pages on each side built. Padding the inner RecyclerView
        // (ViewPager2's only child) and turning clipping off lets neighbouring entries show above
        // and below the selected one.
        mDatabind.dateMonth.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mDatabind.dateMonth.setOffscreenPageLimit(3);
        mDatabind.dateMonth.setAdapter(new Adapter(getSupportFragmentManager(), dateTimer.optJSONArray("month")));
        mDatabind.dateMonth.registerOnPageChangeCallback(monthListener);

        RecyclerView rv1 = (RecyclerView) mDatabind.dateMonth.getChildAt(0);
        rv1.setItemViewCacheSize(30);
        rv1.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv1.setPadding(0, 80, 0, 80);
        rv1.setClipToPadding(false);

        // Same setup as the month wheel, fed by the "day" array.
        mDatabind.dateDay.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mDatabind.dateDay.setOffscreenPageLimit(3);
        mDatabind.dateDay.setAdapter(new Adapter(getSupportFragmentManager(), dateTimer.optJSONArray("day")));
        mDatabind.dateDay.registerOnPageChangeCallback(dayListener);

        RecyclerView rv2 = (RecyclerView) mDatabind.dateDay.getChildAt(0);
        rv2.setItemViewCacheSize(30);
        rv2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv2.setPadding(0, 80, 0, 80);
        rv2.setClipToPadding(false);
    }

    private void resJson() {
        try {
            InputStream input = getResources().getAssets().open("date_format.json");
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(input));
            StringBuffer buffer = new StringBuffer();
            String line = null;
            while((line = bufReader.readLine()) != null) buffer.append(line);
            dateTimer = new JSONObject(buffer.toString());
            bufReader.close();
            input.close();
        } catch (IOException | JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Month and day stay null until the matching page-selected callback has run.
     */
    public String[] getValue() {
        return new String[] {"2026", dateMonth, dateDay};
    }

    private final ViewPager2.OnPageChangeCallback monthListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // position indexes the same "month" array the adapter uses, so the selected page maps
            // to its entry. A missing "value" gives an empty string.
            JSONObject object = dateTimer.optJSONArray("month").optJSONObject(position);
            dateMonth = object.optString("value");
        }
    };

    private final ViewPager2.OnPageChangeCallback dayListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            JSONObject object = dateTimer.optJSONArray("day").optJSONObject(position);
            dateDay = object.optString("value");
        }
    };

    
    /**
     * Serves one wheel: the page count is the array length and page i shows array entry i.
     */
    public static class Adapter extends FragmentStateAdapter {

        private JSONArray array = new JSONArray();

        public Adapter(@NonNull FragmentManager fragment, JSONArray array) {
            // The adapter gets a Lifecycle whose observer methods do nothing, so any observer the
            // adapter registers on it never receives events.
            super(fragment, new Lifecycle() {
                @Override
                public void addObserver(@NonNull LifecycleObserver observer) { }

                @Override
                public void removeObserver(@NonNull LifecycleObserver observer) { }

                @NonNull
                @Override
                public State getCurrentState() {
                    return null;
                }
            });
            this.array = array;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            JSONObject object = array.optJSONObject(position);
            return new FragmentItem(object);
        }

        @Override
        public int getItemCount() {
            return array.length();
        }
        
        
        public static class FragmentItem extends Fragment {

            /**
             * The framework recreates the fragment through the public no-argument constructor; the
             * page's object is kept in the arguments for that.
             */
            public FragmentItem() {
            }

            private FragmentItem(JSONObject object) {
                this.object = object;
                // The entry is serialized under the "object" key, which onCreateView reads back
                // when the field is empty.
                Bundle arguments = new Bundle();
                arguments.putString("object", object.toString());
                setArguments(arguments);
            }

            private JSONObject object;
            private TextView text;

            @Nullable
            @Override
            public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // A rebuilt instance has no object field, so the entry is parsed from the
                // arguments. With neither, the fragment falls back to Fragment's own onCreateView.
                if (object == null && getArguments() != null) {
                    try {
                        object = new JSONObject(getArguments().getString("object"));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (object == null) return super.onCreateView(inflater, container, savedInstanceState);
                text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                // Pages start in translucent black. onResume and onPause switch the text between
                // opaque and translucent as the page enters or leaves the resumed state.
                text.setTextColor(Color.parseColor("#66000000"));
                text.setTextSize(16);
                text.setText(object.optString("name"));
                return text;
            }

            @Override
            public void onResume() {
                super.onResume();
                text.setTextColor(Color.parseColor("#FF000000"));
            }

            @Override
            public void onPause() {
                super.onPause();
                text.setTextColor(Color.parseColor("#66000000"));
            }
        }
    }
    
}
