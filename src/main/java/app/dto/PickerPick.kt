/*
 * Records one student picked in a round, with pick time, optional result and marking time.
 */
package app.dto

data class PickerPick(
    val pick_id: Int? = null,
    val client_uuid: String = "",
    val student_user_id: Int = 0,
    val student_username: String = "",
    val full_name: String = "",
    val round_no: Int = 1,
    val picked_at: String = "",
    val result: String? = null,
    val marked_at: String? = null,
)
