// Stands for coil.request.Options: a/context the context, b the bitmap config, c the colour space, d the size, e the
// scale, f whether an inexact size is allowed, g whether RGB_565 is allowed, h whether alpha is premultiplied.
package x9

import coil.request.Options

class l_2(@JvmField val real: Options) {
    @JvmField val a = real.context
    @JvmField val context = real.context
    @JvmField val b = real.config
    @JvmField val c = real.colorSpace
    @JvmField val d = y9.g_2(real.size)
    @JvmField val e = real.scale
    @JvmField val f = real.allowInexactSize
    @JvmField val g = real.allowRgb565
    @JvmField val h = real.premultipliedAlpha
}
