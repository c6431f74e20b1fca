/*
 * Assessment type with optional classId and subjectCode, each defaulting to null.
 */
package com.belsavia.smasapp.ui.admin

data class TosFirstAssessmentRequest(
    val assessmentType: String,
    val classId: String? = null,
    val subjectCode: String? = null
)
