// Stands for androidx.media3.ui.PlayerView: i is its subtitle view.
package hn

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView

@UnstableApi
open class d_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PlayerView(context, attrs) {
    val i: SubtitleView?
        get() = subtitleView
}
