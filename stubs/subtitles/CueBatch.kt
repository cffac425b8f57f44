// Stands for androidx.media3.common.text.CueGroup (cues with their presentation time).
package subtitles

typealias CueBatch = androidx.media3.common.text.CueGroup
