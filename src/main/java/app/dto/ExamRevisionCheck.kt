/*
 * Publish check result; defaults to not publishable, unchanged and with no errors.
 */
package app.dto

data class ExamRevisionCheck(
    val can_publish: Boolean = false,
    val errors: List<TosExamProblem> = emptyList(),
    val changed: Boolean = false
)
