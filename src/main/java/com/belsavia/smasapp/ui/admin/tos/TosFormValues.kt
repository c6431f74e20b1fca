package com.belsavia.smasapp.ui.admin.tos

/**
 * Validated form values handed to the create/edit submit callback.
 */
data class TosFormValues(
    val title: String,
    val subjectCode: String,
    val classId: String?,
    val assessmentType: String,
    val semester: String?,
    val schoolYear: String?,
    val totalItems: Int,
    val totalHours: Double,
    val status: String,
)
