// Stand-in for Huawei HMF's OnCompleteListener under the second name the app's Kotlin code uses (see
// completion.CompletionListener).
package taskcallbacks

typealias CompletionListener = completion.CompletionListener
