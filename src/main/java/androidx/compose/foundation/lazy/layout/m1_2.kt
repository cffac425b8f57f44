/*
 * Packs several unrelated one-argument callbacks into one function object: b picks the branch in
 * invoke, and c and d carry the values that branch captured. Each branch casts c, d and p1 to its
 * own types, so the creator must pair b with matching values. Some branches read only their
 * captures and ignore p1, while the others also take their input from p1. Any b outside 0 to 7
 * falls to the last branch, which needs a Context and returns a native ad view.
 */
package androidx.compose.foundation.lazy.layout

import ads2.BannerAdListener
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.u1_2
import androidx.compose.ui.layout.z_2
import callbacks.AdLoadCallback
import com.applovin.impl.n9_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.brivotor.core.domain.model.AdUnit
import descriptors.DescriptorBuilder
import edits.BackspaceEdit
import edits.CommitTextEdit
import edits.ComposingRegionEdit
import edits.ComposingTextEdit
import edits.DeleteAllEdit
import edits.FinishComposingEdit
import edits.MoveCursorEdit
import edits.SelectionEdit
import edits.SurroundingCodePointDeletion
import edits.SurroundingTextDeletion
import edits.TextEdit
import geometry.PackedOffset
import layouts.MeasuredSizeSource
import layouts.SizeHolder
import motion.AnimationGroup
import motion.AnimationGroupDisposer
import scrolling.Axis
import scrolling.DragEvent
import scrolling.DragReceiver
import scrolling.DraggableNode
import serializers.Serializer
import tasks.TaskHandle
import units.PackedSize

/**
 * b selects the branch, and c and d are captured values whose types depend on b. For example, when
 * b is 2, c is the AnimationGroup and d the animation added to it.
 */
class m1_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (b) {
            0 -> {
                // Passes d to i on the receiver's d field, then returns a q1_2 built from the same
                // receiver and value. p1 is not read.
                val receiver = this.c as r1_2
                receiver.d.i(this.d)
                return q1_2(0, receiver, this.d)
            }
            1 -> {
                // Describes a pair as two elements named first and second, in that order, with
                // descriptors taken from the serializers in c and d.
                val builder = p1 as DescriptorBuilder
                builder.element("first", (this.c as Serializer<*>).descriptor)
                builder.element("second", (this.d as Serializer<*>).descriptor)
                return Unit
            }
            2 -> {
                val group = this.c as AnimationGroup
                val animation = this.d as AnimationGroup.Animation
                // The animation is added and the group marked running before the disposer is
                // built, so the returned AnimationGroupDisposer refers to a group that already
                // holds it.
                group.animations.add(animation)
                group.isRunning.value = true
                return AnimationGroupDisposer(0, group, animation)
            }
            3 -> {
                // The delta is one Long holding two float bit patterns: the horizontal value in
                // the high 32 bits and the vertical value in the low 32, as the axis pick below
                // reads them.
                val offset = (p1 as DragEvent.Delta).offset
                val node = this.d as DraggableNode
                // Reversing negates both packed components, so a drag of +12 px along the axis
                // reaches dragBy as -12 px.
                val scaled = PackedOffset.times(if (node.reverseDirection) -1.0f else 1.0f, offset)
                // Pick the packed float that lies along the drag axis.
                val amount = Float.fromBits(
                    (if (node.axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (this.c as DragReceiver).dragBy(amount)
                return Unit
            }
            4 -> {
                // d flips only while the flag in c is true. When c is false, the call changes
                // nothing.
                if ((this.c as u1_2<Boolean>).value) {
                    val toggled = this.d as u1_2<Boolean>
                    toggled.value = !toggled.value
                }
                return Unit
            }
            5 -> {
                // A null layout records a 0 by 0 size and stores null as the holder's layout.
                // Otherwise both sides are read from the MeasuredSizeSource in d.
                val layout = p1 as z_2?
                var width = 0
                val height: Int
                if (layout != null) {
                    val source = this.d as MeasuredSizeSource
                    width = source.widthOf(layout)
                    height = source.heightOf(layout)
                } else {
                    height = 0
                }
                val packed = PackedSize.pack(width, height)
                val holder = this.c as SizeHolder
                holder.size = PackedSize(packed)
                holder.layout = layout
                return Unit
            }
            6 -> {
                val edit = p1 as TextEdit
                // The edit identical to c (compared by reference) is marked with " > ". Every
                // other edit gets three spaces, so all lines stay aligned.
                val builder = StringBuilder(if ((this.c as TextEdit) === edit) " > " else "   ")
                if (edit is CommitTextEdit) {
                    // Commit and composing edits log only the text length, never the text itself.
                    builder.append("CommitTextCommand(text.length=" + edit.value.text.length + ", newCursorPosition=" + edit.newCursorPosition + ')')
                } else if (edit is ComposingTextEdit) {
                    builder.append("SetComposingTextCommand(text.length=" + edit.value.text.length + ", newCursorPosition=" + edit.newCursorPosition + ')')
                } else if (edit is ComposingRegionEdit) {
                    builder.append(edit.toString())
                } else if (edit is SurroundingTextDeletion) {
                    builder.append(edit.toString())
                } else if (edit is SurroundingCodePointDeletion) {
                    builder.append(edit.toString())
                } else if (edit is SelectionEdit) {
                    builder.append(edit.toString())
                } else if (edit is FinishComposingEdit) {
                    builder.append("FinishComposingTextCommand()")
                } else if (edit is BackspaceEdit) {
                    builder.append("BackspaceCommand()")
                } else if (edit is MoveCursorEdit) {
                    builder.append("MoveCursorCommand(amount=0)")
                } else if (edit is DeleteAllEdit) {
                    builder.append("DeleteAllCommand()")
                } else {
                    // Types not listed above print their simple class name. When simpleName is
                    // null, as for an anonymous class, a placeholder is printed instead.
                    val name = edit::class.simpleName
                    builder.append("Unknown EditCommand: " + (name ?: "{anonymous EditCommand}"))
                }
                return builder.toString()
            }
            // Finishes the TaskHandle in c with a null argument. p1 is not read.
            7 -> {
                (this.c as TaskHandle).finish(null)
                return Unit
            }
            else -> {
                // The view is built and returned on every call, but an ad request starts only
                // while the flag in d is false. When the flag is true, an empty media container
                // comes back.
                val context = p1 as Context
                val callback = AdLoadCallback(6)
                val adUnit = this.c as AdUnit
                val isLoaded = this.d as u1_2<Boolean>
                val nativeAdView = NativeAdView(context)
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so both the ad view and its media
                // view fill their parent.
                nativeAdView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val mediaView = MediaView(context)
                mediaView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                nativeAdView.addView(mediaView)
                // Assigning mediaView, not just adding it as a child, is what lets the ad view use
                // it for media content.
                nativeAdView.mediaView = mediaView
                if (!isLoaded.value) {
                    val viewContext = nativeAdView.context
                    val url = adUnit.url
                    // This default id is used when the ad unit has no url or its override field is
                    // null or empty.
                    var adUnitId = "/6499/example/native"
                    if (url != null) {
                        // A non-empty Huawei id replaces the default ad unit.
                        val huawei = url.huawei ?: ""
                        if (huawei.isNotEmpty()) {
                            adUnitId = huawei
                        }
                    }
                    // One custom format id is served by an n9_2 handler given the media view,
                    // context and ad view. Load events go to a BannerAdListener that receives the
                    // loaded flag, the ad unit and the callback.
                    val loader = AdLoader.Builder(viewContext, adUnitId)
                        .forCustomFormatAd("12337957", n9_2(mediaView, context, nativeAdView), null)
                        .withAdListener(BannerAdListener(isLoaded, adUnit, callback))
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                        .build()
                    // loadAd is asynchronous, so the view is returned before any load result
                    // reaches the listener.
                    loader.loadAd(AdManagerAdRequest.Builder().build())
                }
                return nativeAdView
            }
        }
    }
}
