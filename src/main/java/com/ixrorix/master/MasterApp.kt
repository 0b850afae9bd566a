package com.ixrorix.master

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.sigmob.sdk.Sigmob
import com.sigmob.sdk.base.AdUrlConfig
import unnamed.ConfigManager2

/** Hands the application to the helpers that take no context, and starts the sigmob SDK on its ad server's address. */
class MasterApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs before the SDK setup, so anything they trigger can already use the context-free
        // helpers.
        Utils.init(this)
        Sigmob.getInstance().init(this)
        // The ad address is set only after the SDK instance has been initialised.
        AdUrlConfig.getInstance().setAdUrl(ConfigManager2.getInstance().sigmobAdUrl)
    }
}
