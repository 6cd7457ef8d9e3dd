// Stand-in for MVPArms (com.jess.arms, not served): a fragment with an injected presenter.
// initData runs once the fragment's view is in its activity.
package com.jess.arms.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import javax.inject.Inject

abstract class BaseFragment<P : IPresenter> : Fragment() {
    @Inject
    @JvmField
    var mPresenter: P? = null

    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Injects on attach; MVPArms injects in onCreate through its fragment delegate.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initView(inflater, container, savedInstanceState)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
        mPresenter = null
    }

    abstract fun setupFragmentComponent(appComponent: AppComponent)

    abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    abstract fun initData(savedInstanceState: Bundle?)

    open fun switchFragmentLoadData() {}
}
