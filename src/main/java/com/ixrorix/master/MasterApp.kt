package com.ixrorix.master

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Hands the application to the helpers that take no context. */
class MasterApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
