/*
 * Selecting a review row sets the selected index to this row's index and records its student's
 * user id as the one being reviewed, so the two stay in step; it also clears the local message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminTaskSubmissionRow

private class ReviewRowSelectAction(
    private val index: Int,
    private val row: AdminTaskSubmissionRow,
    private val onSelectIndex: (Int?) -> Unit,
    private val reviewingStudentUserIdState: MutableState<Int?>,
    private val localMessageState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        onSelectIndex(index)
        reviewingStudentUserIdState.value = row.student.user_id
        localMessageState.value = null
    }

}
