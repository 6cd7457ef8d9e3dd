/*
 * Lets the category tab fragment report which tab the user tapped, with its position and category.
 */
package com.quatatec.unitionadaction.news.callback

import com.quatatec.unitionadaction.news.model.CategoryModel

interface OnTabSelectedCallback {
    fun onTabSelected(position: Int, category: CategoryModel)
}
