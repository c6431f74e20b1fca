/*
 * Steps the review back one row of the filtered list, updating the selected index and the reviewed
 * student's user id together and clearing the local message; a null index does nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminTaskSubmissionRow

private class PreviousRowAction(
    private val reviewingIndex: Int?,
    private val filteredRows: List<AdminTaskSubmissionRow>,
    private val onSelectIndex: (Int?) -> Unit,
    private val reviewingStudentUserIdState: MutableState<Int?>,
    private val localMessageState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
            reviewingIndex?.let { index ->
                val previousIndex = (index - 1).coerceAtLeast(0)
                val previousRow = filteredRows.getOrNull(previousIndex) ?: return@let
                onSelectIndex(previousIndex)
                reviewingStudentUserIdState.value = previousRow.student.user_id
                localMessageState.value = null
            }
        }

}
