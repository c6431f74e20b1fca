/*
 * Click handler that saves the students' order. It sorts the current rows and the deped list,
 * keeps the current order only when the two differ, and wraps the result in a StudentOrderUpdate.
 * It then sets saving and launches SaveStudentOrderTask in the given scope with rows, pending and
 * saving.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.StudentEntry
import model.StudentOrderUpdate

class SaveChangesAction(
    private val rows: SnapshotStateList<StudentEntry>,
    private val deped: MutableState<List<StudentEntry>>,
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean?>,
    private val context: Context,
    private val pending: MutableState<StudentEntry?>
) : () -> Unit {
    override fun invoke() {
        // A null snapshot counts as no rows, so if deped is also empty the lists match and no
        // changes are sent.
        val currentStudentSort =
            (snapshotRows(rows) ?: emptyList()).sortedWith(AscendingRowComparator())
        val depedStudentSort =
            deped.value.sortedWith(DescendingRankComparator())
        // The current order is only sent when it differs from the saved one.
        val changes = if (currentStudentSort != depedStudentSort) {
            currentStudentSort
        } else
            emptyList()
        val request = StudentOrderUpdate(changes, true)

        // Set before the launch, so saving is already true when the task starts running.
        saving.value = true
        scope.launch(
            block = SaveStudentOrderTask(
                request, context, pending,
                rows, saving
            )
        )
    }
}
