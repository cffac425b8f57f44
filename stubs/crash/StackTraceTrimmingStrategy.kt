// Stands for Firebase Crashlytics' StackTraceTrimmingStrategy: trims a stack trace before it is reported.
package crash

interface StackTraceTrimmingStrategy {
    fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
