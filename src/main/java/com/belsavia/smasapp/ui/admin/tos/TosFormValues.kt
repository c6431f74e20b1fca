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

/** The create request for these form values (TosListScreen's create). */
fun TosFormValues.toRequest(): app.dto.TosCreateRequest = app.dto.TosCreateRequest(
    title = title,
    subject_code = subjectCode,
    class_id = classId,
    assessment_type = assessmentType,
    semester = semester,
    school_year = schoolYear,
    total_items = totalItems,
    total_hours = totalHours,
    status = status,
)

/** The update request for these form values (TosListScreen's edit). */
fun TosFormValues.toUpdateRequest(): app.dto.TosUpdateRequest = app.dto.TosUpdateRequest(
    title = title,
    subject_code = subjectCode,
    class_id = classId,
    assessment_type = assessmentType,
    semester = semester,
    school_year = schoolYear,
    total_items = totalItems,
    total_hours = totalHours,
    status = status,
)
