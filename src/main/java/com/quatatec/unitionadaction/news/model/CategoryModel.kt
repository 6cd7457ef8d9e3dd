package com.quatatec.unitionadaction.news.model

/**
 * A news category shown as a tab.
 */
data class CategoryModel(val id: String, val name: String)
