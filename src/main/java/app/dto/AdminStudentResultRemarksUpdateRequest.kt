/*
 * Requires remarks text; result_id may be left out and then is null.
 */
package app.dto

data class AdminStudentResultRemarksUpdateRequest(
    val remarks: String,
    val result_id: Int? = null
)
