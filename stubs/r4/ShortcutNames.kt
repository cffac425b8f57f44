// Stand-ins: r4 is androidx.core.content.pm (core 1.x) under shortened names, as the code's own copy of
// ShortcutManagerCompat.addDynamicShortcuts uses them. k_2 is ShortcutInfoCompat's data (a context, b id, c intents,
// d short label, e long label, f icon, g extras; a_2.a = Api33Impl.setExcludedFromSurfaces with no surface excluded);
// the one-line helpers hand on to android.content.pm.ShortcutInfo.Builder (j_2.a new builder, g_2.a setIcon,
// h_2.a setLongLabel, i_2.a setDisabledMessage (the compat data has none), d_2.a setExtras; c_2.a is R8's outline of the API-level check that
// does nothing else); n_2 is ShortcutManagerCompat: b = the shortcut saver (the no-op one, sharetarget is not in the
// app), a = the shortcut listeners the manifest declares, found the way the library finds them.
package r4

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.os.PersistableBundle
import androidx.core.content.pm.ShortcutInfoChangeListener
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutInfoCompatSaver
import androidx.core.graphics.drawable.IconCompat

class k_2 {
    @JvmField var a: Context? = null
    @JvmField var b: String? = null
    lateinit var c: Array<Intent>
    lateinit var d: CharSequence
    @JvmField var e: CharSequence? = null
    @JvmField var f: IconCompat? = null
    @JvmField var g: PersistableBundle? = null

    object a_2 {
        @JvmStatic fun a(builder: ShortcutInfo.Builder) {
            if (android.os.Build.VERSION.SDK_INT >= 33) builder.setExcludedFromSurfaces(0)
        }
    }
}

object c_2 {
    @JvmStatic fun a() {}
}

object j_2 {
    @JvmStatic fun a(context: Context?, id: String?): ShortcutInfo.Builder = ShortcutInfo.Builder(context, id)
}

object g_2 {
    @JvmStatic fun a(builder: ShortcutInfo.Builder, icon: android.graphics.drawable.Icon?): ShortcutInfo.Builder = builder.setIcon(icon)
}

object h_2 {
    @JvmStatic fun a(builder: ShortcutInfo.Builder, label: CharSequence?): ShortcutInfo.Builder = builder.setLongLabel(label!!)
}

object i_2 {
    @JvmStatic fun a(builder: ShortcutInfo.Builder): ShortcutInfo.Builder = builder.setDisabledMessage("")
}

object d_2 {
    @JvmStatic fun a(builder: ShortcutInfo.Builder, extras: PersistableBundle?): ShortcutInfo.Builder =
        if (extras != null) builder.setExtras(extras) else builder
}

object n_2 {
    class Listener(private val context: Context, private val listener: ShortcutInfoChangeListener) {
        fun b(items: List<k_2>) = listener.onShortcutAdded(items.map {
            ShortcutInfoCompat.Builder(it.a ?: context, it.b!!).setShortLabel(it.d).setIntents(it.c).build()
        })
    }

    @JvmStatic fun b(context: Context): ShortcutInfoCompatSaver<Void> = ShortcutInfoCompatSaver.NoopImpl()

    @JvmStatic fun a(context: Context): List<Listener> {
        val found = context.packageManager.queryIntentActivities(
            Intent("androidx.core.content.pm.SHORTCUT_LISTENER").setPackage(context.packageName), PackageManager.GET_META_DATA,
        )
        return found.mapNotNull { info ->
            val name = info.activityInfo?.metaData?.getString("androidx.core.content.pm.shortcut_listener_impl")
                ?: return@mapNotNull null
            runCatching {
                val listener = Class.forName(name, false, context.classLoader)
                    .getMethod("getInstance", Context::class.java).invoke(null, context) as ShortcutInfoChangeListener
                Listener(context, listener)
            }.getOrNull()
        }
    }
}
