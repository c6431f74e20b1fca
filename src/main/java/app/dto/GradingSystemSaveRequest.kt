/*
 * Request to save a grading system, with a preview flag that withoutPreview clears.
 */
package app.dto

data class GradingSystemSaveRequest(
    val class_id: String? = null,
    val system: GradingSystemConfig? = null,
    val preview: Boolean = false
) {
    /**
     * The copy keeps class_id and system unchanged and only sets preview to false.
     */
    fun withoutPreview(): GradingSystemSaveRequest = copy(preview = false)
}
