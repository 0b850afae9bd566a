/*
 * Builds a plain white screen in code from a TrackBean passed as JSON in the intent. It shows the
 * advertised app's name and a button that launches the app. The activity closes at once when no
 * package name can be found, and closes again after the button is pressed.
 */
package com.yao.guang.meteor.page

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.yao.guang.meteor.bean.TrackBean
import unnamed.StringDecoder

/** Reminds of the app an ad installed and opens it. */
class RemindActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra holds a TrackBean as JSON. A missing extra, adBean or app gives a null app
        // through the safe calls.
        val app = intent.getStringExtra(StringDecoder.decode(""))
            ?.let { JSON.parseObject(it, TrackBean::class.java).adBean?.app }
        // Both a null app and an empty package name end here, so the !! calls below cannot throw.
        if (app?.packageName.isNullOrEmpty()) {
            finish()
            return
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply {
                // Falls back to the package name when the app has no name.
                text = app!!.appName ?: app.packageName
                setTextColor(Color.BLACK)
                textSize = 18f
            })
            addView(Button(context).apply {
                text = "打开"
                setOnClickListener {
                    // Launching goes by package name only; the activity then closes whatever the
                    // launch does.
                    AppUtils.launchApp(app!!.packageName)
                    finish()
                }
            })
        })
    }
}
