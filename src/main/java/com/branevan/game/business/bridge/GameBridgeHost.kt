package com.branevan.game.business.bridge

import android.app.Activity
import com.branevan.game.business.activity.BidSplashActivity
import org.json.JSONObject
import unnamed.AdCallback

/** The object whose methods the game calls through UnityBridgeHandleKotlin.call. */
class GameBridgeHost(private val activity: Activity) {
    /** Opens the splash ad of the position given in the arguments; its events go back through the callback. */
    fun showSplash(params: JSONObject, callback: AdCallback) {
        // A missing position key does not throw here, because optString hands on its default value
        // instead.
        BidSplashActivity.launch(activity, params.optString(POSITION_KEY), callback)
    }

    companion object {
        const val POSITION_KEY = "adPosition"
    }
}
