// Stand-in for MVPArms (com.jess.arms, not served): what a view offers its presenter.
package com.jess.arms.mvp

import android.content.Intent

interface IView {
    fun showLoading() {}
    fun hideLoading() {}
    fun showMessage(message: String)
    /**
     * A no-op here; MVPArms's default starts the intent through ArmsUtils.
     */
    fun launchActivity(intent: Intent) {}
    fun killMyself() {}
}
