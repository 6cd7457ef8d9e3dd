// Stand-in for MVPArms (com.jess.arms, not served): a model that reaches the backend through the
// repository manager.
package com.jess.arms.mvp

import com.jess.arms.integration.IRepositoryManager

open class ArmBaseModel(protected val mRepositoryManager: IRepositoryManager) : IModel {
    override fun onDestroy() {}
}
