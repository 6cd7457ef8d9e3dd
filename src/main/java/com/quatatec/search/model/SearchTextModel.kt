/*
 * A search word and its display form, passed between pages as a Parcelable.
 */
package com.quatatec.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A word to search; link is how a suggestion row shows it, as HTML.
 */
data class SearchTextModel(var word: String?, var link: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the order createFromParcel reads them back: word first, then link.
        dest.writeString(word)
        dest.writeString(link)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SearchTextModel> {
        override fun createFromParcel(source: Parcel) = SearchTextModel(source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<SearchTextModel>(size)
    }
}
