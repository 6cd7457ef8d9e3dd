// Stand-in for MVPArms (com.jess.arms, not served): ends a subscription when its view is destroyed.
package com.jess.arms.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jess.arms.mvp.IView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object RxLifecycleUtils {
    /**
     * Unlike MVPArms, which throws here, this stub returns the stream unbound when the view is not
     * a LifecycleOwner.
     */
    fun <T> bindToLifecycle(view: IView): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        val owner = view as? LifecycleOwner ?: return@ObservableTransformer upstream
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            })
        })
    }
}
