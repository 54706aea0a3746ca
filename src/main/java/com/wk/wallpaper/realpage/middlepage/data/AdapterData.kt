package com.wk.wallpaper.realpage.middlepage.data

/** One entry of a wallpaper list adapter. */
class AdapterData<T>(val data: T)
