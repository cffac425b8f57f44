// Stands for androidx.media3.common.Format.
package androidx.media3.common

typealias t_2 = Format
