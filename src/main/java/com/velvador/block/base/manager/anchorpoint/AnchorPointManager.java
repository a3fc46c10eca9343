/*
 * Collects the fields of one tracking event in a shared builder and sends it through a login
 * request model. init creates the single process-wide instance and get returns it, so get returns
 * null until init has run. A caller starts an event with setClickNav, which clears the builder,
 * then adds the log type, object id and link id. It finishes with submit, which observes the
 * model's result and hands the builder to the model.
 */
package com.velvador.block.base.manager.anchorpoint;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.velvador.viewmodel.request.RequestLoginModel;

import me.hgj.jetpackmvvm.state.ResultState;

public class AnchorPointManager {

    private static AnchorPointManager manager;
    private Context _context;
    private final RequestLoginModel model = new RequestLoginModel();
    private AnchorPointBuild _action = new AnchorPointBuild();

    public static void init(Context context) {
        manager = new AnchorPointManager(context);
    }

    public static AnchorPointManager get() {
        return manager;
    }

    public AnchorPointManager(Context context) {
        _context = context;
    }

    /**
     * The builder is cleared before nav is stored, so this must be the first setter for each
     * event; fields set before it are lost.
     */
    public void setClickNav(String nav) {
        _action.clean();
        _action.setClickNav(nav);
    }

    public void setLogType(String type) {
        _action.setLogType(type);
    }

    public void setObjectId(Long id) {
        _action.setObjectId(id);
    }

    public void setLinkId(Long id) {
        _action.setLinkId(id);
    }


    /**
     * 作用: 同时设置专栏埋点的日志类型与对象 id .
     */
    public void setColumnAnchorPoint(String type, Long id) {
        this.setLogType(type);
        this.setObjectId(id);
    }

    public void submit() {

        // The stored context is cast to LifecycleOwner, so init must have been given one, such as
        // an activity; any other context throws ClassCastException here.
        model.getApiV2StatsLogSync().observe((LifecycleOwner) _context, it -> {
            if (it instanceof ResultState.Success) {
                // Only a Success result is logged, and its data is cast to Boolean.
                if ((Boolean) ((ResultState.Success<?>) it).getData()) {
                    Log.d("anchorpoint", "submit success ... ");
                } else {
                    Log.d("anchorpoint", "submit error ... ");
                }
            }
        });
        model.setApiV2StatsLogSync(_action);
    }
}
