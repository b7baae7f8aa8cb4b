/*
 * Declares an RxJava 3 Observer of Any whose onNext casts each value to Number, so a non-numeric
 * value throws ClassCastException.
 */
package com.media.blued_app.utils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class RxTimerIntervalObserver : Observer<Any> {

    override fun onSubscribe(disposable: Disposable) {
        throw NullPointerException()
    }

    override fun onNext(value: Any) {
        (value as Number).toLong()
    }

    override fun onError(e: Throwable) {
        // nop
    }

    override fun onComplete() {}
}
