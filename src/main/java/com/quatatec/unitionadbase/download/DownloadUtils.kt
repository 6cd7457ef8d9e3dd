/*
 * Turns a DownloadParameter into a system DownloadManager request for an APK and returns the id
 * that the system assigns. The file takes the URL's last path segment as its name and is placed in
 * the app-specific external Downloads folder, with a notification that stays after completion. A
 * single shared instance is reached through getInstance.
 */
package com.quatatec.unitionadbase.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.quatatec.unitionadbase.download.bean.DownloadParameter

/**
 * Downloads APKs through Android's DownloadManager, into the app's download folder.
 */
class DownloadUtils private constructor() {
    fun downloadApk(parameter: DownloadParameter): Long {
        val uri = Uri.parse(parameter.url)
        val request = DownloadManager.Request(uri)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(parameter.context, Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
        // enqueue returns at once with the download id, and the transfer runs in the system
        // service.
        return (parameter.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    companion object {
        private val instance = DownloadUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
