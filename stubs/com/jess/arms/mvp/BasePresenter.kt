// Stand-in for MVPArms (com.jess.arms, not served): holds the model and the view.
package com.jess.arms.mvp

open class BasePresenter<M : IModel, V : IView>(@JvmField val mModel: M, @JvmField val mRootView: V) : IPresenter {
    /**
     * MVPArms also disposes its subscriptions here and drops the model and view.
     */
    override fun onDestroy() {
        mModel.onDestroy()
    }
}
