/*
 * Carries the outcome of a checker save, including how many marks applied and which the educator
 * kept; every field has a default.
 */
package app.dto

data class CheckerSaveResponse(
    val success: Boolean = false,
    val code: String? = null,
    val message: String? = null,
    val applied_count: Int = 0,
    val kept_by_educator: List<CheckerKeptMark> = emptyList()
)
