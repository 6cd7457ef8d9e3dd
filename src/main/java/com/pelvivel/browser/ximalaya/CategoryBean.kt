/*
 * Response body carrying a list of album entries. The intro and cover URL are nullable, and the
 * play count is a Long.
 */
package com.pelvivel.browser.ximalaya

import com.pelvivel.browser.bean.BaseEntity

data class CategoryBean(
        val data: List<Data>
) : BaseEntity() {
    data class Data(
            val id: String,
            val categoryId: String,
            val albumTitle: String,
            val albumIntro: String?,
            val playCount: Long,
            val trackCount: Int,
            val coverUrl: String?
    )
}
