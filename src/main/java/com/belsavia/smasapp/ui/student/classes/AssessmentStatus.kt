/*
 * Immutable value pairing an assessment status label and detail with a badge tone.
 */
package com.belsavia.smasapp.ui.student.classes

data class AssessmentStatus(
    val label: String,
    val tone: BadgeStyle,
    val detail: String,
)
