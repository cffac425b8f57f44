// Stands for coil's EXIF utilities: a holds the MIME types whose EXIF orientation is read.
package p9

object l_2 {
    @JvmField val a = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
