package app.dto

/**
 * One checker grant: a schedule slot of a class together with its seat
 * roster. Every field has a default, so missing values fall back to
 * empty strings, `true` for [active] and an empty roster.
 */
data class CheckerGrant(
    val grant_id: Int = 0,
    val class_id: String = "",
    val schedule_id: String = "",
    val schedule_label: String = "",
    val day_of_week: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val ends_on: String? = null,
    val active: Boolean = true,
    val class_name: String = "",
    val subject_code: String = "",
    val section: String = "",
    val educator_name: String = "",
    val roster: List<CheckerRosterEntry> = emptyList(),
)
