/*
 * Keeps one last-listened album as JSON under a single key. Each save overwrites the one before,
 * and reading gives null until something has been saved.
 */
package com.bx.adsdk

import com.google.gson.Gson
import com.quatatec.common.utils.MmkvUtil

object AlbumRecordManager {
    private const val KEY = "album_record"

    fun saveRecord(record: AlbumRecord) = MmkvUtil.saveString(KEY, Gson().toJson(record))

    fun getLastRecord(): AlbumRecord? = MmkvUtil.getString(KEY, null)?.let { Gson().fromJson(it, AlbumRecord::class.java) }
}
