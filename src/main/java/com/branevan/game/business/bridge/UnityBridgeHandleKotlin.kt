package com.branevan.game.business.bridge

import android.text.TextUtils
import java.lang.reflect.Method
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.StringDecoder

object UnityBridgeHandleKotlin {
    private var sCocosBridgeObj: Any? = null
    internal var sBridgeCallback: IBridgeCallback? = null

    fun bindInterface(bridgeInterface: Any?, iBridgeCallback: IBridgeCallback?) {
        sCocosBridgeObj = bridgeInterface
        sBridgeCallback = iBridgeCallback
    }

    /**
     * 通用调用到其它模块功能
     *
     * @param methodName         功能名
     * @param args               功能参数
     * @param callbackMethodName 功能回调函数名
     */
    fun call(methodName: String, args: String, callbackMethodName: String?): String {
        var returnValue = ""
        if (sCocosBridgeObj != null && !TextUtils.isEmpty(methodName)
        ) {
            val c: Class<*> = sCocosBridgeObj!!.javaClass
            try {
                val eventParamsObj = JSONObject(args)
                var haveCallbackFunc: Boolean //功能是否带回调
                var m: Method?
                try {
                    m =
                        c.getDeclaredMethod(methodName, JSONObject::class.java, AdCallback::class.java)
                    haveCallbackFunc = true
                } catch (e: Exception) {
                    haveCallbackFunc = false
                    m = c.getDeclaredMethod(methodName, JSONObject::class.java)
                }
                if (m != null) {
                    m.setAccessible(true)
                }
                if (haveCallbackFunc) {
                    m?.invoke(sCocosBridgeObj, eventParamsObj, object : AdCallback {
                        override fun callback(jsonObject: JSONObject) {
                            if (callbackMethodName.isNullOrBlank()) return
                            val callbackParams = jsonObject.toString()
                            val js: String =
                                StringDecoder.decode("") + callbackMethodName + StringDecoder.decode(
                                    ""
                                ) + callbackParams
                            if (sBridgeCallback != null) {
                                sBridgeCallback!!.evaluateJavascript(js)
                            }
                        }
                    })
                } else {
                    returnValue = m?.invoke(sCocosBridgeObj, eventParamsObj)?.toString() ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return returnValue
    }
}
