/*
 * Process-wide switches: getAdSwitchData is true only for a key mapped to true, so missing keys
 * read false.
 */
package com.pelvivel.browser.app

class AppHolder private constructor() {
    var auditSwitch = false
    var switchConfig: Map<String, Boolean> = emptyMap()

    fun getAdSwitchData(key: String) = switchConfig[key] == true

    companion object {
        private val instance = AppHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
