/*
 * Carries a single action string as an immutable value type.
 */
package com.pelvivel.browser.ximalaya

data class XiMaLaYaNotifyEvent(val action:String)
