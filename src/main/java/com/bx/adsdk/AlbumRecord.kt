/*
 * The last-listened album, stored as JSON; strings missing from it come back null.
 */
package com.bx.adsdk

data class AlbumRecord(
    val albumId: String?,
    val categoryId: String?,
    val albumName: String?,
    val albumIntro: String?,
    val playCount: Long,
    val trackCount: Int,
    val albumCover: String?
)
