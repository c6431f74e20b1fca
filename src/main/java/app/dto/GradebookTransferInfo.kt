/*
 * Records transfer details as three strings, each an empty string by default.
 */
package app.dto

data class GradebookTransferInfo(
    val from_school: String = "",
    val start_date: String = "",
    val notes: String = ""
)
