// Stand-in for the ad SDK's OMID session state (renamed session.SessionState) that the app's ad tracker keeps.
package session

enum class SessionState { Pending, Started, Completed, Failed }
