/*
 * Groups preview classes, a changed-student count and classes keeping their system, each
 * defaulting empty.
 */
package app.dto

data class GradingPreview(
    val classes: List<GradingPreviewClass> = emptyList(),
    val students_changed: Int = 0,
    val classes_keeping_their_system: List<GradingClassRef> = emptyList()
)
