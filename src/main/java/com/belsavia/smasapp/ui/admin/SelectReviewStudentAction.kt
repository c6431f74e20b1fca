/*
 * Selects a submission row for review: reports its index, records its student's user id as the one
 * under review, and clears any local message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminTaskSubmissionRow

internal class SelectReviewStudentAction(
    private val onSelectIndex: (Int) -> Unit,
    private val index: Int,
    private val row: AdminTaskSubmissionRow,
    private val reviewingStudentUserId: MutableState<Int?>,
    private val localMessage: MutableState<String?>,
) {
    operator fun invoke() {
        onSelectIndex(index)
        reviewingStudentUserId.value = row.student.user_id
        localMessage.value = null
    }
}
