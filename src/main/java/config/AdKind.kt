package config

/** The AppLovin ad types an ad unit's applovinAdType names. */
enum class AdKind(val value: String) {
    NATIVE("native"),
    MREC("mrec")
}

/** The same types as plain text, as the banner compares the unit's type with them. */
object AdFormatType {
    val MREC: String = AdKind.MREC.value
}
