// Stand-in for MVPArms (com.jess.arms, not served): hands out the Retrofit services of the backend
// whose base URL the manifest's meta-data BASE_URL sets.
package com.jess.arms.integration

import android.app.Application
import android.content.pm.PackageManager
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

interface IRepositoryManager {
    fun <T> obtainRetrofitService(service: Class<T>): T
}

class RepositoryManager(application: Application, gson: Gson) : IRepositoryManager {
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(application))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Makes a new service on each call; MVPArms caches the services it has made.
     */
    override fun <T> obtainRetrofitService(service: Class<T>): T = retrofit.create(service)

    companion object {
        @JvmStatic
        fun baseUrl(application: Application): String = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData.getString("BASE_URL")!!
    }
}
