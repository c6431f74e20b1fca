package app.dto

/**
 * Only success, quiz_id and result_id are required; an attempt count defaults to one of one, and
 * data defaults to an empty detail.
 */
data class AdminStudentResultDetailResponse(
    val success: Boolean,

    // STUDENT ACCOUNT USERNAME
    val username: String? = null,

    val quiz_id: Int,

    val result_id: Int,

    // ATTEMPT INFO
    val attempt_number: Int = 1,
    val total_attempts: Int = 1,
    val retake_label: String? = null,

    // EXAM VERSION
    val exam_version: Int? = null,

    val data: AdminStudentResultDetailData = AdminStudentResultDetailData(),

    val quiz_title: String? = null,

    val message: String? = null
)
