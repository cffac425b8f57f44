/*
 * Implements many single-method interfaces in one class, with type choosing the branch where a
 * method has several uses. It also offers static helpers for hashing, string building and logging.
 * Secondary constructors drop their arguments and either fix type or pass it on. Methods share no
 * state besides type, so call order does not matter.
 */
package app.motion

import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.util.Log
import android.view.View

import com.applovin.impl.a3_2
import com.applovin.impl.v4_2
import com.gemius.sdk.adocean.internal.interstitial.InterstitialAdActivity
import com.google.android.gms.internal.atv_ads_framework.zzcv
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.MoreObjects
import com.google.common.primitives.Ints
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.ironsource.o9_2

import java.io.IOException
import java.util.UUID

class MultiImplAdapter(private val type: Int) : kj.a_2.a_3<Any?>, u.a_2<Any?, Any?>, d5.s_2, e2.i_2, qe.f_2.a_2<qe.f_2>,
  SuccessContinuation<com.google.firebase.remoteconfig.internal.c_2.a_2, Any?>, h3.h0_2, hi.a_2.a_3<Any?>, xh.d_2<Any?>,
  jf.q_2.f_2<Any?>, p6.f_2, ig.n_2.a_2<Any?>, ts.b_2.a_2 {

  constructor(source: a5.n_2) : this(2)

  constructor(eventTime: re.b_2.a_2, value: qe.f_2, type: Int) : this(type)

  constructor(eventTime: re.b_2.a_2, value: qe.k0_2, type: Int) : this(26)

  constructor(eventTime: re.b_2.a_2, flag: Boolean) : this(28)

  override fun a(first: c2.c_2, second: c2.c_2): Boolean =
      first.f(second)

  override fun apply(p1: Any?): Any? =
      a3_2.h(p1 as v4_2)

  override fun b(event: ht.e_2) {
   }

  /**
   * Reads one JSON object, taking filename as a string and contents as Base64 decoded with
   * NO_WRAP. Unknown keys are skipped, and a repeated key keeps its last value.
   */
  @Throws(IOException::class)
  override fun c(reader: JsonReader): Any? {
      reader.beginObject()
      var filename: String? = null
      var contents: ByteArray? = null
      while (reader.hasNext()) {
         when (reader.nextName()) {
            "filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
            "contents" -> contents = Base64.decode(reader.nextString(), Base64.NO_WRAP) ?: throw NullPointerException("Null contents")
            else -> reader.skipValue()
         }
      }
      reader.endObject()
      // Both fields are required. The builder collects a space-led name for each missing field,
      // for example " filename contents" when both are absent, to form the exception message.
      if (filename != null && contents != null) {
         return gi.f0_2(filename, contents)
      }
      val builder = StringBuilder()
      if (filename == null) {
         builder.append(" filename")
      }
      if (contents == null) {
         builder.append(" contents")
      }
      throw IllegalStateException(StringConcat.withPrefix(builder, "Missing required properties:"))
   }

  override fun d(url: o6.j_2): String =
      url.h ?: url.a.toString()

  override fun e(p1: Double): Double =
      e2.e_2.b(e2.e_2.c, p1)

  /**
   * The provider's value is used before logging, and the debug line is written only when the tag
   * is loggable at DEBUG.
   */
  override fun f(provider: kj.b_2<Any?>) {
      (provider.get() as gk.a_2).a()
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
      }
   }

  override fun fromBundle(bundle: Bundle): qe.f_2 {
      when (type) {
         10 -> {
            // Both keys are required here, and !! throws NullPointerException when either is
            // absent.
            val groupBundle = bundle.getBundle(eg.n_2.d)!!
            val group = sf.h0_2.i.fromBundle(groupBundle) as sf.h0_2
            val trackIndices = bundle.getIntArray(eg.n_2.e)!!
            return eg.n_2(group, Ints.asList(*trackIndices))
         }
         else -> {
            val creator: re.f_2 = sf.h0_2.i
            val groupBundle = bundle.getBundle(qe.m1_2.a_2.g)!!
            val group = creator.fromBundle(groupBundle) as sf.h0_2
            // Missing arrays default to zero or false arrays sized to group.b, so a size of 3
            // gives [0,0,0]. Adaptive defaults to false.
            val trackSupport = bundle.getIntArray(qe.m1_2.a_2.h)
            val length = group.b
            val support = MoreObjects.firstNonNull(trackSupport, IntArray(length))
            val selected = MoreObjects.firstNonNull(bundle.getBooleanArray(qe.m1_2.a_2.i), BooleanArray(length))
            val adaptive = bundle.getBoolean(qe.m1_2.a_2.j, false)
            return qe.m1_2.a_2(group, adaptive, support, selected)
         }
      }
   }

  override fun g(p1: View, p2: d5.u0_2): d5.u0_2 =
      InterstitialAdActivity.a(p1, p2)

  /**
   * Scores 1 for names starting with OMX.google and 0 otherwise.
   */
  override fun getScore(p1: Any?): Int =
      if ((p1 as jf.n_2).a.startsWith("OMX.google")) 1 else 0

  override fun h(container: xh.t_2): Any? =
      when (type) {
         14 -> FirebaseSessionsRegistrar.f(container)
         else -> DatabaseRegistrar.a(container)
      }

  /**
   * Only type 23 acts. Every other type just casts p1, throwing ClassCastException when it is not
   * re.b_2.
   */
  override fun invoke(p1: Any?) {
      when (type) {
         23 -> (p1 as qe.z0_2.c_2).onSeekProcessed()
         25 -> p1 as re.b_2
         26 -> p1 as re.b_2
         27 -> p1 as re.b_2
         else -> p1 as re.b_2
      }
   }

  /**
   * Ignores the argument and returns an already completed Task with a null result.
   */
  override fun then(arg0: com.google.firebase.remoteconfig.internal.c_2.a_2?): Task<Any?> =
      Tasks.forResult(null)

  companion object {
    @JvmStatic
    fun sumWithVarintSize(value: Int, first: Int, second: Int, third: Int): Int =
        zzcv.zzx(value) + first + second + third

    // Int arithmetic wraps on overflow. For example, hash 1, list hash 5 and multiplier 31 give
    // 186.
    @JvmStatic
    fun hashStepList(hash: Int, multiplier: Int, list: List<*>): Int =
        (list.hashCode() + hash) * multiplier

    // Boolean hash codes are 1231 for true and 1237 for false, so hash 0, multiplier 31 and true
    // give 38161.
    @JvmStatic
    fun hashStepBoolean(hash: Int, multiplier: Int, flag: Boolean): Int =
        (flag.hashCode() + hash) * multiplier

    // Uses the runtime class of the boxed number, so an Int gives java.lang.Integer followed by
    // the suffix.
    @JvmStatic
    fun classNameWithSuffix(number: Number, suffix: String): String =
        number.javaClass.name + suffix

    // The message is ignored, and each call yields a new random UUID string.
    @JvmStatic
    fun randomUuid(message: String): String =
        UUID.randomUUID().toString()

    @JvmStatic
    fun concat(first: String, second: String): String =
        StringBuilder(first).append(second).toString()

    @JvmStatic
    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    @JvmStatic
    fun reportAndStart(prefix: String, error: Throwable): StringBuilder {
        // Passes the error on first, then returns a builder seeded with prefix for the caller to
        // append to.
        o9_2.d().a(error)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun notifyAndStart(error: Throwable, listener: com.mbridge.msdk.video.bt.component.a_2, key: Any?, prefix: String): StringBuilder {
        // The listener receives error.message, which may be null.
        listener.a(key, error.message)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun warnWithNumber(number: Int, message: String, tag: String) {
        Log.w(tag, StringBuilder(message).append(number).toString())
    }

    @JvmStatic
    fun applyModifierAndEnd(composer: androidx.compose.runtime.o_2, modifier: androidx.compose.ui.d_2, key: Int) {
        lv.h0_2.J(composer, modifier, w2.g_2.a_2.d_4)
        // Opens a replace group after applying the modifier, and the caller must close it, because
        // Compose requires start and end calls to pair.
        composer.startReplaceGroup(key)
    }
  }
}
