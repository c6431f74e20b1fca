/*
 * Holds one student's gradebook entry, in which the raw score and remarks may each be null.
 */
package app.dto

data class AdminGradebookScoreEntryRequest(
    val student_user_id: Int,
    val raw_score: Double? = null,
    val remarks: String? = null
)
