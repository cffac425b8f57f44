package app.menu2

import android.graphics.Bitmap
import com.brivotor.core.App
import com.bumptech.glide.Glide

/** Downloads and decodes the image at url with Glide; blocks the calling thread, so callers run it on IO. */
fun loadBitmap(url: String?): Bitmap = Glide.with(App.instance).asBitmap().load(url).submit().get()
