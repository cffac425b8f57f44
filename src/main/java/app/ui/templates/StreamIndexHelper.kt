package app.ui.templates

import com.brivotor.core.domain.model.Stream
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * ===========================================
 * STREAM INDEX HELPER
 * Stream listesinde şu anki zamandan önce başlayan son yayının indeksini bulur.
 * ===========================================
 */
object StreamIndexHelper {
    
    @JvmStatic
    fun findCurrentStreamIndex(data: List<Stream>): Int {
        // Şu anki tarihi al (yyyy-MM-ddTHH:mm:ss) ve stream listesine ekle
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"))
        // Each field is zero-padded so that, when startTime uses the same format, string order
        // matches time order.
        var currentDateTime = StringBuilder()
            .append(calendar.get(Calendar.YEAR))
            .append("-")
            .append((calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0'))
            .append("-")
            .append(calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0'))
            .append("T")
            .append(calendar.get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0'))
            .append(":")
            .append(calendar.get(Calendar.MINUTE).toString().padStart(2, '0'))
            .append(":")
            .append(calendar.get(Calendar.SECOND).toString().padStart(2, '0'))
            .toString()
        // This is a marker stream holding only the current time, used to find where "now" falls in
        // the list.
        var tempStream = Stream(null, null, null, null, null, currentDateTime)

        // Listeyi kopyala ve şu anki tarihli stream'i ekle
        var mergedList = ArrayList<Stream?>()
        mergedList.addAll(data)
        // It goes in last, and sortedWith is stable. So streams starting exactly now sort before
        // the marker and count as already started.
        mergedList.add(tempStream)

        // Başlangıç zamanına göre sırala
        var sortedList = mergedList.sortedWith(Comparator { a, b ->
            val timeA = a?.startTime
            val timeB = b?.startTime
            // compareValues sorts null start times first, so they count as past.
            compareValues(timeA, timeB)
        }).toMutableList()

        // Şu anki tarihli stream'in pozisyonunu bul
        val position = sortedList.indexOfLast { it == tempStream }

        // This index is in sorted order. It matches the input only when data is already sorted by
        // startTime.
        val currentIndex = if (position > 0) {
            // Şu anki zamandan önce başlayan son stream
            position - 1
        } else {
            // Position 0 means no stream starts before now. data may be empty here.
            val firstStream = data.firstOrNull()
            // -2 when the first stream is still ahead, -1 otherwise.
            if (firstStream?.startTime.toString().compareTo(currentDateTime) > 0) {
                // Şu anki tarihli stream yok, ilk stream tarih olarak ilerde
                -2
            } else {
                // Şu anki tarihli stream yok, ancak ilk stream geçmişte 
                -1
            }
        }

        return currentIndex
    }
}
