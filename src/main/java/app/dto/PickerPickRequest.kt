package app.dto

/**
 * Request body for recording a student pick. `client_uuid` identifies the
 * pick on the client and `picked_at` is the client's timestamp of the pick.
 *
 * `result` is optional and defaults to null.
 */
data class PickerPickRequest(
    val client_uuid: String,
    val student_user_id: Int,
    val picked_at: String,
    val round_no: Int,
    val result: String? = null,
)
