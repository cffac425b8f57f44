// Stands for androidx.media3.exoplayer.source's LoadEventInfo and MediaLoadData.
package tracks

typealias LoadEventInfo = androidx.media3.exoplayer.source.LoadEventInfo
typealias MediaLoadData = androidx.media3.exoplayer.source.MediaLoadData
