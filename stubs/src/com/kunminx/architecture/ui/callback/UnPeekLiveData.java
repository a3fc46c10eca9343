// Stand-in for UnPeek-LiveData (com.kunminx.architecture): a LiveData for events. An observer
// gets only the values set after it started observing, never the one already held; null is
// passed on only when the builder allows it.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final boolean allowNullValue;
    private int version;

    private UnPeekLiveData(boolean allowNullValue) {
        this.allowNullValue = allowNullValue;
    }

    @Override
    public void setValue(T value) {
        if (value == null && !allowNullValue) return;
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    /**
     * No wrapper map is kept, so removeObserver with the caller's observer removes nothing; the
     * library looks the wrapper up.
     */
    private Observer<T> fresh(Observer<? super T> observer) {
        int seen = version;
        return new Observer<T>() {
            private int last = seen;

            @Override
            public void onChanged(T value) {
                if (version > last) {
                    last = version;
                    observer.onChanged(value);
                }
            }
        };
    }

    public static class Builder<T> {
        private boolean allowNullValue;

        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.allowNullValue = allowNullValue;
            return this;
        }

        public UnPeekLiveData<T> create() {
            return new UnPeekLiveData<>(allowNullValue);
        }
    }
}
