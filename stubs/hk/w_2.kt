// Stands for com.google.firebase.sessions.SessionEvent.
package hk

typealias w_2 = sessions.SessionEvent
