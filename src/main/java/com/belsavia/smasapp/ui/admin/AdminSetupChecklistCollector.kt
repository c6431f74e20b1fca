/*
 * Suspends for as long as collection runs, passing mapped section values to
 * LoadSetupChecklistEffect, which is given setupChecklistSteps to fill. With collectLatest, a
 * newer section cancels an effect still running for the previous one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AdminSetupChecklistCollector(
    private val selectedSectionState: MutableState<AdminSection>,
    private val setupChecklistSteps: MutableState<List<SetupStepStatus>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the checklist effect for each change of the selected section.
        MappedFlow(snapshotFlow(SelectedSectionGetter(selectedSectionState)))
            .collectLatest(LoadSetupChecklistEffect(scope, setupChecklistSteps, null))
    }
}
