// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): gives a CommonNavigator its
// titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    /** A View that implements IPagerTitleView. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** A View that implements IPagerIndicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    public final void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }

    /**
     * This stub holds one observer, replaced on each call; the library keeps a DataSetObservable
     * that can hold many.
     */
    public final void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
