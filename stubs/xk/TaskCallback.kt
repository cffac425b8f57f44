// Stand-in for Huawei HMF's OnFailureListener under a third name the app's code uses (see failures.FailureListener).
package xk

interface TaskCallback : failures.FailureListener
