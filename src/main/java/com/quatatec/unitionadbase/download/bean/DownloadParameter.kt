/*
 * Holds the context and URL for one download; the Builder only forwards both to the private
 * constructor.
 */
package com.quatatec.unitionadbase.download.bean

import android.content.Context

class DownloadParameter private constructor(val context: Context, val url: String) {
    class Builder(private val context: Context, private val url: String) {
        fun build() = DownloadParameter(context, url)
    }
}
