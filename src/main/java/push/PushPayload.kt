package push

/**
 * One push as the app shows it in its dialog: built by PushService from a message (payload is the
 * push id, from "pid" or the message id) and by AlarmReceiver for a reminder; travels to the push
 * dialog route as JSON.
 */
data class PushPayload(
    val title: String?,
    val content: String?,
    val image: String?,
    val deepLink: String?,
    val payload: Long = 0L,
)
