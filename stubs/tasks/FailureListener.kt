// Stand-in for Huawei HMF's OnFailureListener under the second name the app's Java code uses (see
// failures.FailureListener).
package tasks

interface FailureListener : failures.FailureListener
