// Stands for com.google.firebase.sessions.SessionEvent (no registry serves it): a session event to be logged.
package hk

class w_2
