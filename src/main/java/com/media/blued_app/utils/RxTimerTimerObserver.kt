/*
 * Declares an RxJava 3 Observer of Any whose onNext casts each value to Number, so any value that
 * is not a number throws ClassCastException.
 */
package com.media.blued_app.utils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class RxTimerTimerObserver : Observer<Any> {
    override fun onSubscribe(disposable: Disposable) {
        throw NullPointerException()
    }

    override fun onNext(value: Any) {
        (value as Number).toLong()
    }

    override fun onError(e: Throwable) {
        throw NullPointerException()
    }

    override fun onComplete() {
        throw NullPointerException()
    }
}
