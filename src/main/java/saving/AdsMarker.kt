package saving

/** A marker the app's helper classes (app.keys.AppUtils) carry; it has no members. */
interface AdsMarker
