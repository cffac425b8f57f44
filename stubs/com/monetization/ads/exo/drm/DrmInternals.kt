// Stand-in for Yandex Mobile Ads (its ExoPlayer copy, com.monetization.ads) internals (com.monetization.ads.exo.drm, obfuscated names) that the app's copies of library code name: the
// types they cast to and the SDK steps they call. The stand-in SDK runs none of this internal work, so the steps
// take their arguments and do nothing; the types carry only what the code names.
package com.monetization.ads.exo.drm

open class f_2 {
    open class a_2 {
        /** Tells the listener of a DRM session event; the stand-in ad player opens no DRM sessions. */
        open fun a() {}

        companion object {
            @JvmStatic fun e(p0: Any?, p1: Any?) {}
            @JvmStatic fun f(p0: Any?, p1: Any?) {}
        }
    }
}

open class g_2 {
    interface b_2 {
        fun release()
        companion object {
            @JvmStatic fun c() {}
        }
    }
}

open class m_2 {
    interface c_2 {
        fun a(uuid: java.util.UUID): m_2
    }
}

open class n_2 {
    companion object {
        /** The media DRM for the scheme; the stand-in ad player decrypts nothing, so it is a plain one. */
        @JvmStatic fun d(uuid: java.util.UUID): m_2 = m_2()
    }
}
