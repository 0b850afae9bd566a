/*
 * Plain content items and tab groups built from JSON; description returns desc under another name.
 */
package com.ixrorix.master.model

import java.io.Serializable

data class ContentDataModel(
    val id: String,
    val title: String,
    val url: String,
    val content: String,
    val imageUrl: String,
    val desc: String
) : Serializable {
    val description: String get() = desc
}

data class TabDataModel(val title: String, val dataList: List<ContentDataModel>)
