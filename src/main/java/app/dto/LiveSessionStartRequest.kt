/*
 * Holds a title and a meet URL, both required, for starting a live session.
 */
package app.dto

data class LiveSessionStartRequest(val title: String, val meet_url: String)
