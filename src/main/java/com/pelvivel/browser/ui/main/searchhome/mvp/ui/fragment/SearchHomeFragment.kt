/*
 * Runs the search home screen: it links to the collapsing-header, content and search-bar behaviors
 * in the host's coordinator layout, sets up click entries for search and weather, and shows either
 * a placeholder or an embedded news-category fragment. Which of the two it shows depends on the
 * audit switch in AppHolder. On each resume it asks the presenter for weather for the stored area
 * code, and the presenter's reply comes back through refreshWeatherUI, which fills the card and
 * picks a background. String events on EventBus, received between onViewCreated and onDestroyView,
 * open weather (after a location-permission check), the XiaoMan page, or the novel screen.
 */
package com.pelvivel.browser.ui.main.searchhome.mvp.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bx.adsdk.HeaderPagerStateListener
import com.bx.adsdk.HomeConfigListener
import com.bx.adsdk.LocationPermissionCallback
import com.bx.adsdk.NewsCategories
import com.bx.adsdk.NewsTabSelectedCallback
import com.bx.adsdk.OpenSearchClickListener
import com.bx.adsdk.PermissionDialogBean
import com.bx.adsdk.PermissionDialogHelper
import com.bx.adsdk.RetainPermissionCallback
import com.bx.adsdk.SearchHomeComponent
import com.bx.adsdk.SearchHomeContract
import com.bx.adsdk.SearchHomeModule
import com.bx.adsdk.SearchScrollListener
import com.bx.adsdk.WeatherClickListener
import com.bx.adsdk.WeatherLog
import com.bx.adsdk.WeatherNotification
import com.bx.adsdk.WeatherType
import com.comm.xn.libary.font.XNFontTextView
import com.pelvivel.browser.R
import com.pelvivel.browser.app.AppApplication
import com.pelvivel.browser.app.AppHolder
import com.pelvivel.browser.app.ApplicationLoadHelper
import com.pelvivel.browser.bean.WeatherInfoBean
import com.pelvivel.browser.ui.main.novelhome.mvp.ui.fragment.NovelActivity
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.ContentBehavior
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.HeaderBehavior
import com.pelvivel.browser.ui.main.searchhome.componet.behavior.SearchBehavior
import com.pelvivel.browser.ui.main.searchhome.mvp.presenter.SearchHomePresenter
import com.pelvivel.browser.xiaoman.XNUtils
import com.pelvivel.jk.weather.main.activity.MainWeatherActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.StatusBarUtil
import com.quatatec.common.utils.DisplayUtils
import com.quatatec.common.utils.MmkvUtil
import com.quatatec.operation.model.MainOperationModel
import com.quatatec.search.utils.SearchUtils
import com.quatatec.unitionadaction.news.fragment.LockCategoryFragmentNew
import com.quatatec.unitionadaction.news.model.CategoryModel
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchHomeFragment : BaseFragment<SearchHomePresenter>(), SearchHomeContract.View {
    /**
     * Stays null when the audit switch is on, because no news fragment is added then; callers use
     * safe calls.
     */
    var mLockCategoryFragment: LockCategoryFragmentNew? = null

    private var mContentBehavior: ContentBehavior? = null

    var mHeaderBehavior: HeaderBehavior? = null

    private var mSearchBehavior: SearchBehavior? = null
    var rxPermissions: RxPermissions? = null

    /**
     * Each time the base class asks this fragment to load data, the placement log below is sent
     * too.
     */
    override fun switchFragmentLoadData() {
        super.switchFragmentLoadData()
        placeLog()
    }

    fun placeLog() {
        XNUtils.placeLog("3215", "1")
    }


    /**
     * Builds the component with a module that holds this fragment as its view, then injects into
     * this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        SearchHomeComponent.builder().appComponent(appComponent).searchHomeModule(SearchHomeModule(this)).build().inject(this)
    }

    /**
     * The host window is made transparent behind the status bar before inflating; attachToRoot is
     * false because the fragment manager adds the returned view itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let { StatusBarUtil.setTransparentForWindow(it) }
        return inflater.inflate(R.layout.fragment_search_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so a recreated view registers once again;
        // registering the same subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this)
    }


    /**
     * rxPermissions must be set before any event or click can reach checkLocalPermission, which
     * dereferences it with !!.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(this)
        // A missing behavior view makes a cast in initBehavior throw; catching it here lets the
        // news area and config still load, but any listeners after the failing step stay unset.
        try {
            initBehavior()
        } catch (e: Exception) {
        }
        initNewsFragment()
        getVideoNewsConfig()
        XNUtils.getXNConfig("home_page", HomeConfigListener(this))
    }

    private fun getVideoNewsConfig() {
        mPresenter?.getVideoNewConfig()
    }

    /**
     * 返回首页：头部已收起时重新展开
     */
    fun backHome() {
        // Does nothing if initBehavior failed before the header behavior was stored, or if the
        // header is already open.
        if (mHeaderBehavior != null) {
            if (mHeaderBehavior!!.isClosed()) {
                // The tab background is hidden before opening, because the tabs sit below an
                // expanded header again.
                mLockCategoryFragment?.setTabBackground(View.GONE)
                mHeaderBehavior!!.openPager()
            }
        }
    }

    /**
     * The three behavior views are found through the activity, so the fragment view must already
     * be attached to its window. A null lookup or a view without CoordinatorLayout params throws
     * on the cast.
     */
    private fun initBehavior() {
        val appContext = AppApplication.getInstance()
        val resources = appContext.resources
        val headerBehavior = (activity?.findViewById<View>(R.id.id_uc_news_header_pager)
            ?.layoutParams as CoordinatorLayout.LayoutParams).behavior
        mHeaderBehavior = headerBehavior as HeaderBehavior?
        mHeaderBehavior?.setPagerStateListener(HeaderPagerStateListener(this))
        // The range is the negative header height, so the header can slide up by exactly its own
        // height; for a 200 px header_height the offset runs from 0 to -200.
        mHeaderBehavior?.setHeaderOffsetRange(-resources.getDimensionPixelOffset(R.dimen.header_height))
        mHeaderBehavior?.setCouldScroollOpen(false)
        val contentBehavior =
            (activity?.findViewById<View>(R.id.behavior_content) as LinearLayout?)!!.layoutParams as CoordinatorLayout.LayoutParams
        mContentBehavior = contentBehavior.behavior as ContentBehavior?
        mContentBehavior?.setDependsLayoutId(R.id.id_uc_news_header_pager)
        mContentBehavior?.setFinalY(resources.getDimensionPixelOffset(R.dimen.header_title_height))
        // This id comes from the engine module's R class, not this app's, while the FrameLayout
        // looked up below uses this app's R.id.behavior_search.
        val searchBehavior = (activity?.findViewById<View>(com.pelvivel.browser.engine.R.id.behavior_search)
            ?.layoutParams as CoordinatorLayout.LayoutParams).behavior
        mSearchBehavior = searchBehavior as SearchBehavior?
        mSearchBehavior?.setOnScrollListener(SearchScrollListener(this))

        // Four search entries and the search bar frame all open search through the same listener
        // type; the weather card gets its own listener.
        requireView().findViewById<LinearLayout>(R.id.search_container)
            .setOnClickListener(OpenSearchClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.search_container1)
            .setOnClickListener(OpenSearchClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.hot_search_icon_1)
            .setOnClickListener(OpenSearchClickListener(this))
        requireView().findViewById<AppCompatTextView>(R.id.hot_search_icon)
            .setOnClickListener(OpenSearchClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.layout_weather)
            .setOnClickListener(WeatherClickListener(this))
        requireView().findViewById<FrameLayout>(R.id.behavior_search)
            .setOnClickListener(OpenSearchClickListener(this))
        val instance = AppHolder.getInstance()
        // With the audit switch on, the hot-search line and labels become INVISIBLE rather than
        // GONE, so the layout keeps their space while they take no taps. The stored "0" or "1"
        // passes the state on to code that reads it through SearchUtils.
        if (instance.auditSwitch) {
            val view = requireView().findViewById<View>(R.id.hot_line)
            view.visibility = View.INVISIBLE
            val hotLine = requireView().findViewById<View>(R.id.hot_line_1)
            hotLine.visibility = View.INVISIBLE
            val tvRecommendHot = requireView().findViewById<AppCompatTextView>(R.id.hot_search_icon_1)
            tvRecommendHot.visibility = View.INVISIBLE
            val tvHotSearch = requireView().findViewById<AppCompatTextView>(R.id.hot_search_icon)
            tvHotSearch.visibility = View.INVISIBLE
            SearchUtils.saveString("AuditSwitch", "0")
        } else {
            SearchUtils.saveString("AuditSwitch", "1")
        }
    }

    private fun initNewsFragment() {
        val instance = AppHolder.getInstance()
        // The audit branch adds no news fragment at all, so mLockCategoryFragment stays null and
        // the placeholder fills the area instead.
        if (instance.auditSwitch) {
            val defaultBg = requireView().findViewById<LinearLayout>(R.id.default_background)
            val layoutParams =
                defaultBg.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = DisplayUtils.getScreenWidth()
            // Height is the screen height minus 260 dp in pixels; on a 2340 px tall screen where
            // that conversion gives 780 px, the placeholder is 1560 px tall.
            layoutParams.height = DisplayUtils.getScreenHeight() - DisplayUtils.dip2px(260f)
            layoutParams.gravity = Gravity.CENTER
            requireView().findViewById<LinearLayout>(R.id.default_background)
                .layoutParams = layoutParams
            requireView().findViewById<LinearLayout>(R.id.default_background).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.default_background).visibility = View.GONE
            // The news fragment goes into the child manager, since its container is in this view.
            // It replaces any news fragment restored there, so only one is shown.
            val transaction = childFragmentManager.beginTransaction()
            // The category list, device id from ApplicationLoadHelper and the literal app id
            // string are handed to the news fragment when it is created.
            mLockCategoryFragment = LockCategoryFragmentNew.newInstance(
                "NEWS_APP_ID",
                ApplicationLoadHelper.getOaid(),
                buildCategoryModels()
            )
            mLockCategoryFragment?.setTabSelectedCallback(NewsTabSelectedCallback)
            // commit() is asynchronous, so the news fragment is not yet attached when initData
            // returns.
            transaction.replace(R.id.news_fragment, mLockCategoryFragment!!).commit()
        }
    }

    /**
     * 默认的分类列表
     */
    private fun buildCategoryModels(): List<CategoryModel> {
        // The tabs shown are whatever NewsCategories.defaults() returns; no saved user order is
        // read here.
        return NewsCategories.defaults()
    }

    override fun onResume() {
        super.onResume()
        // Weather is requested again on every resume, so returning from the weather or settings
        // screens refreshes the card.
        refreshWeatherData()
    }


    /**
     * These contract callbacks have empty bodies, so presenter calls to them have no visible
     * effect on this screen.
     */
    override fun killMyself() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onDestroyView() {
        // Unregistering before super keeps events from reaching the fragment while its view is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; everything the screen needs is read from app singletons and storage
         * during initData.
         */
        fun newInstance(): SearchHomeFragment {
            return SearchHomeFragment()
        }
    }

    /**
     * Operation data from the presenter is accepted but not drawn.
     */
    override fun renderOperationView(data: List<MainOperationModel>) {

    }

    /**
     * 刷新天气
     */
    override fun refreshWeatherUI(bean: WeatherInfoBean) {
        // The FULL zh_CN date style writes the weekday straight after the date; the replace below
        // puts two spaces in front of "星期" so they read as two parts.
        val mDateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale("zh", "CN"))
        requireView().findViewById<TextView>(R.id.tv_air).text =
            bean.airQuality + " " + bean.airValue
        requireView().findViewById<TextView>(R.id.tv_city).text = bean.city
        requireView().findViewById<XNFontTextView>(R.id.tv_temperature).text = bean.temperature
        requireView().findViewById<TextView>(R.id.tv_weather).text = bean.weatherName
        // Each home-screen update also refreshes the weather notification, so the two show the
        // same data.
        WeatherLog.log("====首页天气更新，刷新通知栏天气")
        WeatherNotification.refresh()
        val format = mDateFormat.format(Date())
        requireView().findViewById<TextView>(R.id.tv_date).text = format.replace(
            "星期",
            "  " + "星期", false
        )
        // Several types share one drawable: clear day and night use sunny, both partly-cloudy
        // types use cloudy, and hazes, dust, sand and fog use sand. Rains, storm rain, thunder
        // shower and hail use rainy, while all snow types and sleet use snow. Any other type
        // leaves the background that was set before.
        when (bean.weatherType) {
            WeatherType.CLEAR_DAY -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sunny
                )
            WeatherType.CLEAR_NIGHT -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sunny
                )
            WeatherType.PARTLY_CLOUDY_DAY -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_cloudy
                )
            WeatherType.PARTLY_CLOUDY_NIGHT -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_cloudy
                )
            WeatherType.LIGHT_HAZE -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.MODERATE_HAZE -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.HEAVY_RAIN -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.MODERATE_RAIN -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.LIGHT_RAIN -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.DUST -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.SAND -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.HEAVY_HAZE -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.CLOUDY -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_gray
                )
            WeatherType.STORM_RAIN -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.THUNDER_SHOWER -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.FOG -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_sand
                )
            WeatherType.LIGHT_SNOW -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_snow
                )
            WeatherType.MODERATE_SNOW -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_snow
                )
            WeatherType.HEAVY_SNOW -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_snow
                )
            WeatherType.STORM_SNOW -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_snow
                )
            WeatherType.SLEET -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_snow
                )
            WeatherType.WIND -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_wind
                )
            WeatherType.HAIL -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_rainny
                )
            WeatherType.ICE -> requireView().findViewById<FrameLayout>(R.id.whether_background)
                .setBackgroundResource(
                    R.drawable.weather_ice
                )
            WeatherType.SNOW ->                 // 雪
                requireView().findViewById<FrameLayout>(R.id.whether_background)
                    .setBackgroundResource(
                        R.drawable.weather_snow
                    )
            else -> {}
        }
    }

    private fun refreshWeatherData() {
        // Reads the saved area code from MMKV, falling back to a fixed default code when none is
        // stored yet.
        val airCode = MmkvUtil.getString("areaCode", "c1101")
        // Skipped when the fragment is detached, since the presenter request needs a Context.
        context?.let {
            mPresenter?.requestWeatherData(it, airCode)
        }
    }


    /**
     * 检查应用权限 并提示
     */
    fun checkLocalPermission() {
        // Throws if called before initData has created rxPermissions. Only coarse location is
        // checked; if it is already granted the weather screen opens at once.
        val isGranted = rxPermissions!!.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!isGranted) {
            // The empty first argument becomes the dialog's notify text, and false means the
            // dialog requests the permission rather than sending the user to settings.
            showPermissionNotifyDialog("", "立即开启", false)
        } else {
            startActivity(Intent(mContext, MainWeatherActivity::class.java))
        }
    }

    /**
     * 是否允许申请定位权限
     */
    private fun hasPermissionDeniedForever(): Boolean {
        // Returns true only on API 23 and above when the system says a rationale should be shown.
        // It returns false below API 23, where runtime permission prompts do not exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 首次申请权限提示
     */
    private fun showPermissionNotifyDialog(
        title: String,
        okText: String,
        isSetting: Boolean
    ) {
        // Despite its name, the title argument fills the notify field; the dialog's title and
        // content text are fixed here.
        val serviceObtainBean = PermissionDialogBean()
        serviceObtainBean.isSetting = isSetting
        // Not cancelable, so the user must pick the ok or cancel button, and the result reaches
        // LocationPermissionCallback.
        serviceObtainBean.cancelable = false
        serviceObtainBean.icon = R.drawable.icon_local_dialog
        serviceObtainBean.cancelText = resources.getString(R.string.regular_permission_cancel)
        serviceObtainBean.okTextColor = R.color.black
        serviceObtainBean.cancelTextColor = R.color.black
        serviceObtainBean.contentColor = R.color.color_666666
        serviceObtainBean.okText = okText
        serviceObtainBean.b = false
        serviceObtainBean.topImage = R.drawable.ic_big_background
        serviceObtainBean.background = R.drawable.shape_ffffff_bg
        serviceObtainBean.content = "获取以上服务，需要开启定位权限"
        serviceObtainBean.title = "地址获取"
        serviceObtainBean.notify = title
        serviceObtainBean.permissionNames = arrayOf("定位")
        serviceObtainBean.permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        PermissionDialogHelper.showNotifyDialog(activity, serviceObtainBean, LocationPermissionCallback(this))
    }


    /**
     * 允许权限二次弹窗
     */
    fun showPermissionRetainDialog(
        okText: String?,
        isSetting: Boolean,
        notify: String?
    ) {
        // Builds the second-chance dialog with grey button fills, a fixed "放弃服务" cancel label and
        // lighter content text. The caller chooses the ok text, notify line and whether ok leads
        // to settings.
        val serviceObtainBean = PermissionDialogBean()
        serviceObtainBean.cancelText = "放弃服务"
        serviceObtainBean.okButtonColor = R.color.color_ECECEC
        serviceObtainBean.cancelButtonColor = R.color.color_ECECEC
        serviceObtainBean.okText = okText
        serviceObtainBean.cancelable = false
        serviceObtainBean.isSetting = isSetting
        serviceObtainBean.okTextColor = R.color.black
        serviceObtainBean.cancelTextColor = R.color.black
        serviceObtainBean.contentColor = R.color.color_999999
        serviceObtainBean.notify = notify
        serviceObtainBean.b = false
        serviceObtainBean.topImage = R.drawable.ic_big_background
        serviceObtainBean.background = R.drawable.shape_ffffff_bg
        serviceObtainBean.content = "·天气功能的正常使用"
        serviceObtainBean.title = "需要定位权限才能为您提供以下服务"
        serviceObtainBean.permissionNames = arrayOf("定位")
        serviceObtainBean.permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The result goes to RetainPermissionCallback, which is given this fragment.
        PermissionDialogHelper.showRetainDialog(activity, serviceObtainBean, RetainPermissionCallback(this))
    }

    /**
     * Events come in as plain strings on the main thread, so the dialog and activity launches
     * below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWeatherActivity(event: String?) {
        // A null or unknown string matches no branch and is ignored; "open_weather" still passes
        // through the permission check rather than launching the weather screen directly.
        if (event == "open_weather") {
            checkLocalPermission()
        } else if (event == "open_xm") {
            // The same placement id as placeLog is sent with a different second value before the
            // XiaoMan page opens.
            XNUtils.placeLog("3215", "2")
            XNUtils.openXiaoManActivity(activity, "3215")
        } else if (event == "open_novel") {
            startActivity(Intent(context, NovelActivity::class.java))
        }
    }
}
