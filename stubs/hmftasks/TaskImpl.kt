// Stand-in for Huawei HMF's task implementation under the second name the app's Kotlin code uses (see tasks.BasicTask).
package hmftasks

typealias TaskImpl<TResult> = tasks.BasicTask<TResult>
