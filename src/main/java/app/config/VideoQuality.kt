package app.config

/**
 * The reels' video qualities, each with the bitrate in bits per second that the measured download
 * speed must reach for it (see ReelsViewModel.bitrateForSpeed); p144 needs none.
 */
enum class VideoQuality(val bitrate: Int) {
    p1080(8_000_000),
    p720(5_000_000),
    p480(2_500_000),
    p360(1_000_000),
    p240(500_000),
    p144(0)
}
