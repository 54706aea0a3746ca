package com.wk.wallpaper.bean

/** Wallpaper source list as the server sends it. */
class WallPaperSourceBean {
    /** One wallpaper: its small cover, title and type. */
    class RecordsBean {
        var sourceUrlSmall: String? = null
        var title: String? = null
        var type: Int = 0
    }
}
