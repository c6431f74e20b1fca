/*
 * Wraps a result-detail reply with a success flag, ids, attempt and version info, and the scored
 * data.
 */
package com.belsavia.smasapp.data.model

/**
 * An omitted data field becomes an empty AdminStudentResultDetailData, so data is never null.
 */
data class AdminStudentResultDetailResponse (
    val success: Boolean,
    val username: String? = null,
    val quiz_id: Int,
    val result_id: Int,
    val attempt_number: Int = 1,
    val total_attempts: Int = 1,
    val retake_label: String? = null,
    val exam_version: Int? = null,
    val data: AdminStudentResultDetailData = AdminStudentResultDetailData(),
    val quiz_title: String? = null,
    val message: String? = null
)
