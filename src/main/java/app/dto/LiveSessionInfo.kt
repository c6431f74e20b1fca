/*
 * Live session record where every field has a default: status is "live", other strings are empty,
 * both timestamps are null and educator is a default LiveSessionPerson.
 */
package app.dto

data class LiveSessionInfo(
    val id: Int = 0,
    val class_id: String = "",
    val class_name: String = "",
    val section: String = "",
    val title: String = "",
    val meet_url: String = "",
    val status: String = "live",
    val started_at: String? = null,
    val ended_at: String? = null,
    val educator: LiveSessionPerson = LiveSessionPerson()
)
