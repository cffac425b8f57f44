// Stands for ExoPlayer 2's com.google.android.exoplayer2.C (legacy player): the unset-time constant.
package com.google.android.exoplayer2

object C {
    const val TIME_UNSET = Long.MIN_VALUE + 1
}
