package com.cf.balalaper.widget.widgets.data

/** One image a gallery widget shows. */
class GalleryImage(val imageUrl: String)
