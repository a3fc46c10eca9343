/*
 * Static one-line helpers that forward to instance methods: three pass a TextInputLayout's
 * autofill calls through, and six return isDone() from RxJava stage subscribers and observers. No
 * helper keeps state, and each returns exactly what the forwarded call returns.
 */
package com.google.common.base;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.internal.jdk8.FlowableFirstStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableLastStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.FlowableSingleStageSubscriber;
import io.reactivex.rxjava3.internal.jdk8.ObservableFirstStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableLastStageObserver;
import io.reactivex.rxjava3.internal.jdk8.ObservableSingleStageObserver;

public final /* synthetic */ class Internal$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns the layout's autofill id as the layout reports it.
     */
    public static /* synthetic */ AutofillId m(TextInputLayout layout) {
        return layout.getAutofillId();
    }

    /**
     * Passes the structure and the int flags through unchanged to the layout.
     */
    public static /* synthetic */ void m(TextInputLayout layout, ViewStructure viewStructure, int i) {
        layout.onProvideAutofillStructure(viewStructure, i);
    }

    /**
     * This and the five overloads below report completion by calling isDone on the given stage
     * subscriber or observer; the argument's static type picks the overload.
     */
    public static /* synthetic */ boolean m(FlowableFirstStageSubscriber subscriber) {
        return subscriber.isDone();
    }

    public static /* synthetic */ boolean m(FlowableLastStageSubscriber subscriber) {
        return subscriber.isDone();
    }

    public static /* synthetic */ boolean m(FlowableSingleStageSubscriber subscriber) {
        return subscriber.isDone();
    }

    public static /* synthetic */ boolean m(ObservableFirstStageObserver observer) {
        return observer.isDone();
    }

    public static /* synthetic */ boolean m(ObservableLastStageObserver observer) {
        return observer.isDone();
    }

    public static /* synthetic */ boolean m(ObservableSingleStageObserver observer) {
        return observer.isDone();
    }

    /**
     * Has its own name because its parameter list matches the autofill-structure overload, which
     * Java cannot overload twice.
     */
    public static /* synthetic */ void m$1(TextInputLayout layout, ViewStructure viewStructure, int i) {
        layout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}
