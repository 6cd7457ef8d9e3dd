// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served): hands errors to a listener.
package me.jessyan.rxerrorhandler.core

class RxErrorHandler(private val listener: (Throwable) -> Unit) {
    fun handleError(throwable: Throwable) = listener(throwable)
}
