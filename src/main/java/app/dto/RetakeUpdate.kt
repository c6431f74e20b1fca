/*
 * Retake state for one quiz; status defaults to empty, title and remark to null.
 */
package app.dto

data class RetakeUpdate(val type: String, val quizId: String, val canRetake: Boolean, val status: String = "", val quizTitle: String? = null, val adminRemark: String? = null)
