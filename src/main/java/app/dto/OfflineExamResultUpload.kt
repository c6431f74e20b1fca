/*
 * Carries a single code string, with no default and no other fields.
 */
package app.dto

data class OfflineExamResultUpload(
    val code: String
)
