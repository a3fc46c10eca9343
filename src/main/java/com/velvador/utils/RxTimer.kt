package com.velvador.utils

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * One-shot and repeating timers on RxJava; each tick reaches IRxNext on the main thread. Starting
 * another timer on the same RxTimer does not stop the running one: cancel() does.
 */
class RxTimer {

    interface IRxNext {
        fun doNext(number: Long)
    }

    private val mainThread = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }
    private val disposables = CompositeDisposable()

    // Fires once after milliseconds.
    fun timer(milliseconds: Long, next: IRxNext) {
        disposables.add(Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(mainThread)
            .subscribe { next.doNext(it) })
    }

    // Fires every milliseconds with the tick count, the first tick after one period.
    fun interval(milliseconds: Long, next: IRxNext) {
        disposables.add(Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(mainThread)
            .subscribe { next.doNext(it) })
    }

    fun cancel() {
        disposables.clear()
    }
}
