package com.bx.adsdk

/**
 * Callback of a permission dialog.
 */
interface vo {
    /** The confirm button; setting is true when the dialog sends the user to the settings page. */
    fun a(setting: Boolean)

    /** The cancel button. */
    fun b()
}
