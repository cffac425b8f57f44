/*
 * Pairs a String id with a Long dateTime in a plain data record.
 */
package app.reels

data class ReelsPrefData(val id: String, val dateTime: Long)
