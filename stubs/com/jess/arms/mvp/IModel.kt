// Stand-in for MVPArms (com.jess.arms, not served).
package com.jess.arms.mvp

interface IModel {
    fun onDestroy()
}
