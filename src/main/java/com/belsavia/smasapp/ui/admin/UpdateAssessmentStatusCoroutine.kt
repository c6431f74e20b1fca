/*
 * Sends an excuse request for one student on one assessment and returns the API call's result
 * unchanged. The request carries cid as class_id, the student's user id and the given status
 * string.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookExcuseRequest

class UpdateAssessmentStatusCoroutine(
    private val assessmentId: Int,
    private val cid: String,
    private val student: AdminSubjectGradebookStudentRow,
    private val status: String
) {
    suspend operator fun invoke() =
        AdminApiClient.adminApiService.excuseAssessment(
            assessmentId = assessmentId,
            request = GradebookExcuseRequest(
                class_id = cid,
                student_user_id = student.student_user_id,
                status = status
            )
        )
}
