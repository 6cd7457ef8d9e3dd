/*
 * Records a home news tab click with the chosen category's name as its value; the tab position is
 * not used.
 */
package com.bx.adsdk

import com.quatatec.statistic.xnplus.NPHelper
import com.quatatec.unitionadaction.news.callback.OnTabSelectedCallback
import com.quatatec.unitionadaction.news.model.CategoryModel

object NewsTabSelectedCallback : OnTabSelectedCallback {
    override fun onTabSelected(position: Int, category: CategoryModel) =
        NPHelper.click("home_page", "home_news_tab_click", category.name)
}
