package com.wp.host

import android.app.Application
import com.blankj.utilcode.util.Utils
import unnamed.AdSourceConfig
import unnamed.AppContext

/** The application: sets up what the app's parts read at run time. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AppContext.init(this, AdSourceConfig.builder().build())
    }
}
