/*
 * Starts MainActivity with the local backend and checks the search tab fragment. The tests cover
 * weather and its notification, weather backgrounds, the audit switch choosing between news and a
 * plain background, the search entries, and the EventBus events that open other pages. tearDown
 * clears the switch because AppHolder outlives each test.
 */
package com.pelvivel.browser.ui.main.searchhome

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bx.adsdk.WeatherType
import com.pelvivel.browser.*
import com.pelvivel.browser.app.AppHolder
import com.pelvivel.browser.bean.WeatherInfoBean
import com.pelvivel.browser.ui.main.activity.mvp.ui.MainActivity
import com.pelvivel.browser.ui.main.novelhome.mvp.ui.fragment.NovelActivity
import com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment.SearchHomeFragment
import com.pelvivel.jk.weather.main.activity.MainWeatherActivity
import com.quatatec.common.utils.MmkvUtil
import com.quatatec.search.SearchHomeActivity
import com.quatatec.search.utils.SearchUtils
import com.quatatec.statistic.xnplus.NPHelper
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchHomeTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var fragment: SearchHomeFragment

    @Before
    fun setUp() {
        // A new bus for each test, so posted events reach only the fragment that this test builds.
        startBackend()
        resetEventBus()
    }

    @After
    fun tearDown() {
        AppHolder.getInstance().auditSwitch = false
    }

    /**
     * The switch is set before the activity is built, so the fragment reads the chosen value when
     * it starts.
     */
    private fun start(auditSwitch: Boolean = false) {
        AppHolder.getInstance().auditSwitch = auditSwitch
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fragment = controller.get().mainAdapter.createFragment(0) as SearchHomeFragment
        // The city label stays empty until weather arrives, so it marks the weather load as done.
        settle { text(R.id.tv_city).isNotEmpty() }
    }

    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)

    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * The drawable resource the weather background was created from.
     */
    private fun background() = shadowOf(view(R.id.whether_background).background).createdFromResId

    @Test
    fun weatherOfTheStoredAreaShowsWithItsBackgroundAndNotification() {
        start()
        // The area stored at start gives sunny weather with an air quality label.
        assertEquals(listOf("北京", "26°", "晴", "优 32"), listOf(R.id.tv_city, R.id.tv_temperature, R.id.tv_weather, R.id.tv_air).map(::text))
        assertEquals(R.drawable.weather_sunny, background())
        // single: exactly one notification must be posted, titled with the city and the
        // temperature.
        val notification = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("北京  26°", shadowOf(notification).contentTitle)
        // After a new area code is saved, pausing and resuming makes the fragment load weather for
        // that area.
        MmkvUtil.saveString("areaCode", "c2801")
        controller.pause().resume()
        settle { text(R.id.tv_city) == "广州" }
        assertEquals(R.drawable.weather_rainny, background())
    }

    @Test
    fun weatherTypesShareBackgroundsAndAnUnknownTypeKeepsThePrevious() {
        start()
        // Feeds a bean with only weatherType set into refreshWeatherUI and returns the background
        // that results.
        val show = { type: String -> fragment.refreshWeatherUI(WeatherInfoBean().apply { weatherType = type }); background() }
        // A clear night uses the sunny background, and fog uses the sand one.
        assertEquals(R.drawable.weather_sunny, show(WeatherType.CLEAR_NIGHT))
        assertEquals(R.drawable.weather_sand, show(WeatherType.FOG))
        // TORNADO is not mapped, so the sand background from the fog call stays.
        assertEquals(R.drawable.weather_sand, show("TORNADO"))
        assertEquals(R.drawable.weather_snow, show(WeatherType.SNOW))
    }

    @Test
    fun auditSwitchPicksNewsOrTheDefaultBackground() {
        start()
        // Without audit the plain background is gone, hot search shows, AuditSwitch is stored as
        // 1, and the news fragment sits in news_fragment.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.default_background, R.id.hot_search_icon).map { view(it).visibility })
        assertEquals("1", SearchUtils.getString("AuditSwitch", ""))
        assertEquals(fragment.mLockCategoryFragment, fragment.childFragmentManager.findFragmentById(R.id.news_fragment))
        // Under audit the plain background shows, the three hot search views are INVISIBLE, the
        // stored value becomes 0 and no news fragment is made.
        start(auditSwitch = true)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE),
            listOf(R.id.default_background, R.id.hot_search_icon, R.id.hot_search_icon_1, R.id.hot_line).map { view(it).visibility })
        assertEquals("0", SearchUtils.getString("AuditSwitch", ""))
        assertNull(fragment.mLockCategoryFragment)
    }

    @Test
    fun searchEntriesOpenTheSearchPage() {
        start()
        // nextStarted removes each intent it returns, so each check reads the intent that the tap
        // just started.
        for (id in listOf(R.id.search_container, R.id.hot_search_icon, R.id.search_container1)) {
            view(id).performClick()
            assertEquals(SearchHomeActivity::class.java.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun weatherEventRunsThePermissionFlowAndOtherEventsOpenTheirPages() {
        start()
        val activity = controller.get()
        // Read again on each call, because each step of the flow shows a new dialog.
        val dialogButton = { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE) }
        // Taps the positive button, then runs the main looper so the dialog's action completes.
        val confirm = {
            dialogButton().performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Without the location permission, open_weather first shows a dialog asking to enable it.
        EventBus.getDefault().post("open_weather")
        assertEquals("立即开启", dialogButton().text)
        confirm()
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is fed back by hand. The flow then offers settings, and confirming opens the
        // app's details screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("去设置", dialogButton().text)
        confirm()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)
        // Once the permission is granted, the weather card opens the weather page directly.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        view(R.id.layout_weather).performClick()
        assertEquals(MainWeatherActivity::class.java.name, nextStarted()!!.component!!.className)
        // open_novel and open_xm are plain String events. open_xm sends one statistics event of
        // type 2, while a tab switch in MainTest sends type 1.
        EventBus.getDefault().post("open_novel")
        assertEquals(NovelActivity::class.java.name, nextStarted()!!.component!!.className)
        NPHelper.events.clear()
        EventBus.getDefault().post("open_xm")
        assertEquals(mapOf("place_id" to "3215", "type" to "2"), NPHelper.events.single().second)
    }
}
