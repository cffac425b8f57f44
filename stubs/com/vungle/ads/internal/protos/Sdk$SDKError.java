// Stand-in for the Vungle/Liftoff SDK's error report message (com.vungle.ads.internal.protos.Sdk$SDKError, a
// protobuf class) under the flat name the app's code imports; b_2 is its error-reason type.
package com.vungle.ads.internal.protos;

public class Sdk$SDKError {
    public static class b_2 {
    }
}
