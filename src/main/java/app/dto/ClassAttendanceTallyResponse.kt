/*
 * Class attendance tally; absent fields default to false, null or an empty map.
 */
package app.dto

data class ClassAttendanceTallyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val class_id: String? = null,
    val students: Map<String, ClassAttendanceTallyItem> = emptyMap()
)
