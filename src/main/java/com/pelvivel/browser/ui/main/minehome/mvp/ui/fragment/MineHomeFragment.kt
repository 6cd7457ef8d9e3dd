/*
 * Shows the daily task list. The view is a bare RecyclerView built in code. Once the view exists,
 * the fragment fetches the tasks from the app's Retrofit ApiService on an IO thread and hands them
 * to the adapter on the main thread. The one request is kept so it can be cancelled together with
 * the view.
 */
package com.pelvivel.browser.ui.main.minehome.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.utils.ArmsUtils
import com.pelvivel.browser.app.ApiService
import com.pelvivel.browser.ui.main.adapter.MineDayTaskAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineHomeFragment : Fragment() {
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }

    /**
     * The view is always the RecyclerView returned by onCreateView, so the cast below holds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = MineDayTaskAdapter(requireActivity())
        (view as RecyclerView).adapter = adapter
        // On error nothing is shown or reported, and the adapter keeps its initial content.
        request = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
            .obtainRetrofitService(ApiService::class.java).getDailyTasks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adapter.setNewData(it) }, {})
    }

    override fun onDestroyView() {
        // Disposing here stops a late answer from filling the adapter of a view that is gone.
        request?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = MineHomeFragment()
    }
}
