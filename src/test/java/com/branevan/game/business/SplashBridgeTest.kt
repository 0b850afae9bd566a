/*
 * Robolectric tests of the game bridge. A call names a method and passes JSON arguments; the
 * bridge runs the bound host's method and returns its string result. Callback results come back as
 * JavaScript strings made of the callback name followed by JSON, and the tests capture them in
 * scripts. The splash tests start the bidding splash from a plain activity and move the main
 * looper's clock to reach the load timeout and the close. The last test binds a local Host to
 * check plain returns, Unit returns, repeated callbacks and unknown methods.
 */
package com.branevan.game.business

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.branevan.game.business.activity.BidSplashActivity
import com.branevan.game.business.bridge.GameBridgeHost
import com.branevan.game.business.bridge.IBridgeCallback
import com.branevan.game.business.bridge.UnityBridgeHandleKotlin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashBridgeTest {
    private val scripts = mutableListOf<String>()
    private val game = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        // The init block binds the game host for every test; bridgeRunsTheHostsMethodInBothForms
        // rebinds to its own Host.
        UnityBridgeHandleKotlin.bindInterface(GameBridgeHost(game), object : IBridgeCallback {
            override fun evaluateJavascript(js: String) {
                scripts.add(js)
            }
        })
    }

    @Test
    fun splashFromTheGameReportsEachEventAndClosesItself() {
        assertEquals("", UnityBridgeHandleKotlin.call("showSplash", "{\"adPosition\":\"splash\"}", "onSplash"))
        // showSplash starts the splash activity from the game activity. Robolectric only records
        // that intent, so the test builds the activity from it by hand.
        val intent = shadowOf(game).nextStartedActivity
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get()
        // no mediation server answers for the server-bid source, so the client bids decide at the timeout
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // loaded, then shown in the container (every JSON key is the one hidden key, so the last value stays)
        assertEquals(listOf("onSplash{\"\":1}", "onSplash{\"\":1}"), scripts)
        val container = splash.requireViewById<ViewGroup>(R.id.ad_container)
        assertEquals(1, container.childCount)
        // A click on the shown ad must be reported as the next event.
        container.getChildAt(0).performClick()
        assertEquals("onSplash{\"\":3}", scripts.last())

        // Five more idle seconds must bring the close: false is sent, the activity finishes and
        // the ad view is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("onSplash{\"\":false}", scripts.last())
        assertTrue(splash.isFinishing)
        assertEquals(0, container.childCount)
    }

    @Test
    fun splashLeftBeforeAnyAdEventStopsItsLoad() {
        UnityBridgeHandleKotlin.call("showSplash", "{\"adPosition\":\"splash\"}", "onSplash")
        // The splash is destroyed before the three-second idle that would reach the load result,
        // so no event may reach the game.
        Robolectric.buildActivity(BidSplashActivity::class.java, shadowOf(game).nextStartedActivity).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(emptyList<String>(), scripts)
    }

    class Host {
        /**
         * echo returns a value, nothing returns Unit, which the bridge reports as an empty string,
         * and twice calls the callback twice.
         */
        fun echo(args: JSONObject) = "ok:" + args.getInt("a")

        fun nothing(args: JSONObject) {
        }

        fun twice(args: JSONObject, callback: AdCallback) {
            callback.callback(JSONObject().put("x", args.getInt("a")))
            callback.callback(JSONObject().put("x", args.getInt("a") * 2))
        }
    }

    @Test
    fun bridgeRunsTheHostsMethodInBothForms() {
        UnityBridgeHandleKotlin.bindInterface(Host(), object : IBridgeCallback {
            override fun evaluateJavascript(js: String) {
                scripts.add(js)
            }
        })
        assertEquals("ok:7", UnityBridgeHandleKotlin.call("echo", "{\"a\":7}", null))
        assertEquals("", UnityBridgeHandleKotlin.call("nothing", "{}", null))
        assertEquals("", UnityBridgeHandleKotlin.call("twice", "{\"a\":3}", "cb"))
        assertEquals(listOf("cb{\"x\":3}", "cb{\"x\":6}"), scripts)
        // A blank callback name sends nothing, so the count stays at the two earlier scripts.
        assertEquals("", UnityBridgeHandleKotlin.call("twice", "{\"a\":3}", " "))
        assertEquals(2, scripts.size)
        // An unknown method returns an empty string instead of throwing.
        assertEquals("", UnityBridgeHandleKotlin.call("missing", "{}", "cb"))
    }
}
