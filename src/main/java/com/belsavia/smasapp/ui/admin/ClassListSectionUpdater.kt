/*
 * Stores the arguments of one ClassListSection call so the same call can be run again with a
 * Composer. On each run it forwards these arguments along with the stored default flags.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ClassListSectionUpdater(
    private val modifier: Modifier,
    private val isTabletLayout: Boolean,
    private val rows: List<AdminRiskStudentRow>,
    private val isLoading: Boolean,
    private val onRowClick: (String) -> Unit,
    private val onSeeAll: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ClassListSection(
            modifier,
            isTabletLayout,
            rows,
            isLoading,
            onRowClick,
            onSeeAll,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
