/*
 * Callback that applies the deped descriptor list to the editable grade rows. It reads the
 * descriptor state only when invoked, so it uses the value current at that moment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

class DepedRowsAction(
    private val deped: androidx.compose.runtime.MutableState<List<com.belsavia.smasapp.data.DepedDescriptor>?>,
    private val rows: SnapshotStateList<com.belsavia.smasapp.data.GradeRowState>,
) : Function0<Unit> {
    override fun invoke() { applyDepedRows(rows, deped.value) }
}
