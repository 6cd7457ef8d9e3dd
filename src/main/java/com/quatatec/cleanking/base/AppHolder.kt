/*
 * Process-wide singleton, created eagerly, that holds one nullable page id for others to read and
 * set.
 */
package com.quatatec.cleanking.base

class AppHolder private constructor() {
    var cleanFinishSourcePageId: String? = null

    companion object {
        private val instance = AppHolder()

        @JvmStatic
        fun getInstance() = instance
    }
}
