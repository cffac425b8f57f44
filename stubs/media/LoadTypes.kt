// Stands for androidx.media3.exoplayer.source's LoadEventInfo (LoadInfo), MediaLoadData (LoadData) and
// androidx.media3.common.Format (TrackFormat).
package media

typealias LoadInfo = androidx.media3.exoplayer.source.LoadEventInfo
typealias LoadData = androidx.media3.exoplayer.source.MediaLoadData
typealias TrackFormat = androidx.media3.common.Format
