/*
 * The default news tabs in display order, each a CategoryModel built from two strings; every call
 * builds a fresh list.
 */
package com.bx.adsdk

import com.quatatec.unitionadaction.news.model.CategoryModel

object NewsCategories {
    fun defaults() = listOf(
        CategoryModel("recommend", "推荐"),
        CategoryModel("hot", "热点"),
        CategoryModel("society", "社会"),
        CategoryModel("entertainment", "娱乐"),
        CategoryModel("sports", "体育"),
        CategoryModel("tech", "科技")
    )
}
