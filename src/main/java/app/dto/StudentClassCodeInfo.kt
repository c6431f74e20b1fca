/*
 * Class details tied to a code; subject alone is nullable, others default empty.
 */
package app.dto

data class StudentClassCodeInfo(
    val class_name: String = "",
    val educator_name: String = "",
    val section: String = "",
    val class_id: String = "",
    val class_code: String = "",
    val subject: String? = null,
    val status: String = ""
)
