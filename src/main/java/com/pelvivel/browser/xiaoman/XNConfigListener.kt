/*
 * Callback that receives the operation config entries for a page.
 */
package com.pelvivel.browser.xiaoman

import com.quatatec.operation.model.MainOperationModel

interface XNConfigListener {
    fun onConfig(data: List<MainOperationModel>)
}
