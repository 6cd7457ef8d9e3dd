/*
 * Shows the albums of one category in a paged list, with the category id, title and analytics
 * event taken from the launching intent. onCreate builds the views, sends the first request and
 * logs the page view, in that order. Requests go through XmlyRequestHelper with a listener that is
 * given this activity, so results come back through that listener and not through a return value.
 * The isLoading flag and pageIndex are shared by the first load, the load-more callback and the
 * network-error retry, all of which enter through requestData.
 */
package com.pelvivel.browser.ui.main.mediahome.mvp.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bx.adsdk.AlbumItemClickCallBack
import com.bx.adsdk.AlbumListResultListener
import com.bx.adsdk.XmlyRequestHelper
import com.pelvivel.browser.R
import com.pelvivel.browser.ui.main.mediahome.mvp.ui.adapter.AlbumListAdapter
import com.pelvivel.browser.ximalaya.CategoryBean
import com.pelvivel.jk.weather.base.recycleview.LinearItemDecoration
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.quatatec.common.utils.DisplayUtils
import com.quatatec.common.widget.statusbarcompat.StatusBarCompat
import com.quatatec.statistic.xnplus.NPHelper
import kotlinx.android.synthetic.main.activity_album_list.*

@Route(path = "/app/service/albumpage")
class AlbumListActivity : AppCompatActivity() {
    var albumList: List<CategoryBean.Data>? = null
    // Guards requestData against overlapping calls; only requestData changes it here, and it only
    // ever sets it to true.
    var isLoading:Boolean = false;
    // Starts at 1 and is sent unchanged with each request; nothing in this class advances it.
    var pageIndex = 1;
    var albumAdapter: AlbumListAdapter? = null;
    var categoryId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_list)
        initView();
        requestData();
        onPageShow()
    }

    fun initView() {
        // From API level M the color is read through ContextCompat and the third argument is true;
        // older levels use Resources.getColor and pass false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(
                this,
                ContextCompat.getColor(this, R.color.tt_titlebar_background_ffffff),
                true
            );
        } else {
            StatusBarCompat.setStatusBarColor(
                this,
                resources.getColor(R.color.tt_titlebar_background_ffffff),
                false
            )
        }

        img_album_back.setOnClickListener {
            finish();
        }
        // Tapping the error view repeats the request with the current category and page, but it is
        // ignored while isLoading is still true.
        vw_network_error.setOnClickListener {
            requestData();
        }
        // A missing category_name extra gives the fixed default title instead of an empty header.
        if (intent.getStringExtra("category_name") == null) {
            tv_header_title.text = "经典歌曲";
        } else {
            tv_header_title.text = intent.getStringExtra("category_name");
        }
        var decoration: LinearItemDecoration = LinearItemDecoration.Builder(this)
            .setHeight(R.dimen.dimen_0_5dp)
            .setColor(R.color.color_E6E6E6)
            .setInset(R.dimen.dimen_16dp)
            .setShowLastLine(false)
            .build();
        albumAdapter = AlbumListAdapter()
        albumAdapter?.setClickCallBack(AlbumItemClickCallBack(this))
        var layoutManager = LinearLayoutManager(this);
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_album_list.layoutManager = layoutManager
        rv_album_list.addItemDecoration(decoration)
        // Pull-to-refresh is off, so the empty onRefresh below is never needed and only scrolling
        // to the bottom starts a new request.
        rv_album_list.setPullRefreshEnabled(false)
        // The footer height is 40dp converted to pixels for the current screen density.
        rv_album_list.defaultFootView.layoutParams.height = DisplayUtils.dip2px(40f)
        rv_album_list.adapter = albumAdapter
        rv_album_list.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                requestData();
            }

        })
    }

    // Reads the category id again on each call, so retries and load-more requests use the same id
    // as the first load.
    fun requestData() {
        if (isLoading){
            return;
        }
        isLoading = true;
        // Falls back to the classic songs category when none is passed in
        categoryId = if(intent.getStringExtra("category_id") == null){
            "1000663";
        }else{
            intent.getStringExtra("category_id");
        };
        // The listener gets this activity so it can fill the adapter and use isLoading and
        // pageIndex when the result arrives.
        XmlyRequestHelper.getCategoryList(categoryId, pageIndex, AlbumListResultListener(this));
    }

    // Every event gets element_type "0", plus the given page id and event name as parameters.
    private fun onCustom(pageId: String, eventKey: String, name: String) {
        NPHelper.onCustom(eventKey, HashMap<String, String>().apply {
            this["page_id"] = pageId
            this["element_type"] = "0"
            this["event_name"] = name
        });
    }

    private fun onPageShow() {
        // Reads the raw category_id extra, not the categoryId field, so a missing extra logs no
        // event even though requestData falls back to a default id. An id not listed here also
        // logs nothing.
        when (intent.getStringExtra("category_id")) {
            "1000663" -> onCustom(
                "classic_song_list_page",
                "classic_song_list_page_custom",
                "经典歌曲专辑列表页曝光"
            )
            "1000664" -> onCustom(
                "news_hot_list_page",
                "news_hot_list_page_custom",
                "新闻热点专辑列表页曝光"
            )
            "1000666" -> onCustom(
                "crosstalk_storytelling_list_page",
                "crosstalk_storytelling_list_page_custom",
                "相声评书专辑列表页曝光"
            )
            "1000667" -> onCustom(
                "audio_fiction_list_page",
                "audio_fiction_list_page_custom",
                "有声小说专辑列表页曝光"
            )
            "1000668" -> onCustom(
                "drama_list_page",
                "drama_list_page_custom",
                "戏曲大全专辑列表页曝光"
            )
            "1000669" -> onCustom(
                "popular_radio_drama_list_page",
                "popular_radio_drama_list_page_custom",
                "热门广播剧专辑列表页曝光"
            )
        }
    }

}
