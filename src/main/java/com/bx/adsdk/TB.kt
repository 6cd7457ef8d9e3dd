package com.bx.adsdk

import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment

class TB(a: SearchHomeFragment) : QB(a)
