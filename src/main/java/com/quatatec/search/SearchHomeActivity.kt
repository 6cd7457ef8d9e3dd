/*
 * Runs the search screen by keeping two fragments in one frame layout and switching between them
 * with hide/show transactions: a word page for typing, history and suggestions, and a web page for
 * results. Each fragment is created on first request and given this activity as its page
 * controller, so the fragments switch pages by calling showSug, showWeb, showWord or goHome back
 * here. onCreate adds both fragments and shows the word page, then moves straight to the web page
 * if the intent carries a "word" extra. The back key goes to the web fragment first, then to the
 * word fragment, and only then to the default handling.
 */
package com.quatatec.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatatec.search.base.Logger
import com.quatatec.search.contract.IPageController
import com.quatatec.search.fragment.SearchWebFragment
import com.quatatec.search.fragment.SearchWordFragment
import com.quatatec.search.model.SearchTextModel

@Route(path = "/search/SearchHomeActivity")
class SearchHomeActivity : FragmentActivity(),IPageController {
    lateinit var manager: FragmentManager
    var searchWeb:SearchWebFragment? = null
    var searchWord:SearchWordFragment? = null

    /**
     * Creates the fragment on the first call only. Every later call returns the same instance, so
     * each transaction below acts on the fragment that initView added.
     */
    fun getSearchWebFragment(): SearchWebFragment {
        if (searchWeb == null) {
            searchWeb = SearchWebFragment()
            searchWeb?.setPageController(this)
        } 
        return searchWeb ?:throw NullPointerException()
    }

    /**
     * The "fromTask" flag from the launching intent is copied into the arguments once, when the
     * fragment is created, before initView adds it. It is false unless the activity was started
     * through openFromTask.
     */
    fun getSearchWordFragment(): SearchWordFragment {
        if (searchWord == null) {
            searchWord = SearchWordFragment()
            searchWord?.setPageController(this)
            val bundle = Bundle()
            bundle.putBoolean("fromTask",intent.getBooleanExtra("fromTask",false))
            searchWord?.arguments = bundle
        }
        return searchWord ?:throw NullPointerException()
    }
    
    override fun goHome() {
        finish()
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent()
            intent.setClass(context, SearchHomeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Sets "fromTask" so that the word fragment's arguments carry true.
         */
        fun openFromTask(context: Context) {
            val intent = Intent()
            intent.putExtra("fromTask",true)
            intent.setClass(context, SearchHomeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * The model is put in as the "word" extra, which initWord reads to open the web page
         * directly.
         */
        fun open(context: Context,word:SearchTextModel) {
            val intent = Intent()
            intent.putExtra("word",word)
            intent.setClass(context, SearchHomeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * One flag shared by every instance of the activity. It is set in onCreate and cleared in
         * onDestroy.
         */
        var creared:Boolean = false
    }


    /**
     * Both fragments go into the same container in one transaction, with the word page hidden and
     * the web page shown. showWord then queues a second transaction that reverses this, so the
     * word page ends up visible. commitAllowingStateLoss avoids the exception a plain commit
     * throws once state has been saved.
     */
    fun initView() {
        manager = supportFragmentManager
        manager.beginTransaction()
                .add(R.id.frameLayout,getSearchWordFragment())
                .hide(getSearchWordFragment())
                .add(R.id.frameLayout, getSearchWebFragment())
                .commitAllowingStateLoss()
        showWord()
    }

    /**
     * With no "word" extra nothing changes and the word page set up by initView stays visible.
     */
    fun initWord() {
        val word = intent.getParcelableExtra<SearchTextModel>("word")
        word?.let {
            showWeb(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved fragments are not restored: initView always adds its own pair, and restored
        // ones would overlap them.
        super.onCreate(null)
        creared = true
        setContentView(R.layout.activity_search_main)

        initView()
        initWord()
    }


    override fun onDestroy() {
        super.onDestroy()
        creared = false
    }

    /**
     * A fragment's back handler returning true consumes the key. If neither fragment handles it,
     * the default handling finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSearchWebFragment().OnBackPressed()) {
                return true
            }
            if (getSearchWordFragment().onBackPressed()) {
                return true

            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Passes the word into the word fragment and shows whatever setWebSearchWord returns.
     */
    override fun showSug(word: SearchTextModel) {
        Logger.logSearchWordWay("home:  打开搜索界面，有值传递:  ${word}")
        manager.beginTransaction()
                .hide(getSearchWebFragment())
                .show(getSearchWordFragment().setWebSearchWord(word))
                .commitAllowingStateLoss()
    }

    override fun showWeb(word: SearchTextModel) {
        manager.beginTransaction()
                .hide(getSearchWordFragment())
                .show(getSearchWebFragment().setWord(word))
                .commitAllowingStateLoss()
    }

    /**
     * Clears the word fragment's search word before showing it, unlike showSug, which fills it in.
     */
    override fun showWord() {
        Logger.logSearchWordWay("home: 打开搜索界面，无值传递")
        manager.beginTransaction()
                .hide(getSearchWebFragment())
                .show(getSearchWordFragment().cleanWebSearchWord())
                .commitAllowingStateLoss()
    }

    /**
     * Shows the web page without giving it a new word, so it keeps what it last displayed.
     */
    override fun showWeb() {
        manager.beginTransaction()
                .hide(getSearchWordFragment())
                .show(getSearchWebFragment())
                .commitAllowingStateLoss()
    }

}
