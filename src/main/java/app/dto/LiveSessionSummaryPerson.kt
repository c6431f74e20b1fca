/*
 * Identifies a live-session participant by username and full name, and both default to empty.
 */
package app.dto

data class LiveSessionSummaryPerson(
    val username: String = "",
    val full_name: String = ""
)
