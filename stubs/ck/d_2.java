// Stands for Firebase Performance's ApplicationProcessState (com.google.firebase.perf.v1).
package ck;

public enum d_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
