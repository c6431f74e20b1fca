/*
 * Result of buildClassLabel: a title that is always set, plus an optional code and subject name.
 */
package com.belsavia.smasapp.ui.student.practice

data class PracticeSubjectLabel(
    val title: String,
    val code: String?,
    val subjectName: String?,
)
