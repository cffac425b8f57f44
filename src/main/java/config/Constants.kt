package config

/**
 * The app's fixed texts for logs and error states. The error texts are what the screens show or
 * report when a request fails, the network is down or a response is empty; the ones that only
 * differ by name are the same message.
 */
object Constants {
    /** The log tag. */
    const val TAG = "Brivotor"
    const val value = TAG

    const val BASE_URL = "https://api.newsportal.example"

    /** Put before an exception's message in a reported error. */
    const val ERROR_PREFIX = "Hata: "
    const val errorPrefix = ERROR_PREFIX
    const val ERROR_MESSAGE = "Hata Oluştu"
    const val errorMessage = ERROR_MESSAGE
    const val REQUEST_ERROR = "İstek hatası: %s %s"

    const val GENERIC_ERROR = "Bir hata oluştu. Lütfen daha sonra tekrar deneyin."
    const val GENERIC_ERROR_MESSAGE = GENERIC_ERROR
    const val generalError = GENERIC_ERROR
    const val EMPTY_DATA = "Gösterilecek içerik bulunamadı."

    const val NO_NETWORK = "İnternet bağlantınızı kontrol edin."
    const val NO_NETWORK_MESSAGE = NO_NETWORK
    const val NO_INTERNET = NO_NETWORK
    const val NO_INTERNET_MESSAGE = NO_NETWORK
    const val INTERNET_ERROR = NO_NETWORK
    const val noConnection = NO_NETWORK
    const val noConnectionMessage = NO_NETWORK
    const val NO_NETWORK_IMAGE = "Görsel kaydetmek için internet bağlantısı gerekli."

    const val MAIL_ERROR = "E-posta uygulaması bulunamadı."

    /** The messages and dialogs name the same texts under these names. */
    const val GENERIC = GENERIC_ERROR
    const val DEFAULT = GENERIC_ERROR
    const val ERROR = ERROR_MESSAGE

    /** Search: the content categories, the sort orders and the date pickers' titles. */
    const val newsTitle = "Haber"
    const val galleryTitle = "Galeri"
    const val videoTitle = "Video"
    const val authorTitle = "Yazar"
    const val sortDescending = "Yeniden eskiye"
    const val sortAscending = "Eskiden yeniye"
    const val startDateTitle = "Başlangıç Tarihi"
    const val endDateTitle = "Bitiş Tarihi"
}
