/*
 * Reads the asset data file on each getDataByPage call, takes the array under the page key and
 * parses it into one of four state flows. Two keys give tab groups for flowerFlow or gardenFlow, a
 * third fills common2Flow, and any other key fills commonFlow. A StateFlow keeps only its latest
 * list and does not re-emit a value equal to the current one.
 */
package com.ixrorix.master.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ixrorix.master.model.ContentDataModel
import com.ixrorix.master.model.TabDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** Publishes the content of a page key, read from the data file shipped in the assets. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    val flowerFlow = MutableStateFlow<List<TabDataModel>>(emptyList())
    val gardenFlow = MutableStateFlow<List<TabDataModel>>(emptyList())
    val commonFlow = MutableStateFlow<List<ContentDataModel>>(emptyList())
    val common2Flow = MutableStateFlow<List<ContentDataModel>>(emptyList())

    fun getDataByPage(page: String) {
        // The file is read and parsed on the calling thread on every call; a missing file throws
        // IOException and invalid JSON throws JSONException.
        val text = getApplication<Application>().assets.open(DATA_FILE).bufferedReader().use { it.readText() }
        // An absent key gives an empty array, so the chosen flow receives an empty list.
        val array = JSONObject(text).optJSONArray(page) ?: JSONArray()
        when (page) {
            "农作指导" -> flowerFlow.value = groups(array)
            "农业科技" -> gardenFlow.value = groups(array)
            "种植" -> common2Flow.value = items(array)
            else -> commonFlow.value = items(array)
        }
    }

    private fun groups(array: JSONArray) = (0 until array.length()).map { i ->
        val group = array.getJSONObject(i)
        // Groups need title and dataList, since getString and getJSONArray throw on a missing key,
        // while item fields fall back to empty strings through optString.
        TabDataModel(group.getString("title"), items(group.getJSONArray("dataList")))
    }

    private fun items(array: JSONArray) = (0 until array.length()).map { i ->
        val item = array.getJSONObject(i)
        ContentDataModel(
            item.optString("id"), item.optString("title"), item.optString("url"),
            item.optString("content"), item.optString("imageUrl"), item.optString("desc")
        )
    }

    companion object {
        const val DATA_FILE = "content.json"
    }
}
