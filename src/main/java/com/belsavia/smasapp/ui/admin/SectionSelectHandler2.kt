package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SectionSelectHandler2(
    private val this_with: AdminDashboardContract,
    private val scope: CoroutineScope,
    private val selectedSection: MutableState<AdminSection?>,
    private val studentActionStatusMessage: MutableState<String?>,
    private val studentActionStatusIsError: MutableState<Boolean>,
    private val drawerState: DrawerState
) : (AdminSection) -> Unit {
    /**
     * The drawer is closed after an allowed switch and opened after a refused one, so a refused section still
     * leaves the menu visible next to the error message.
     */
    override fun invoke(settingsSection: AdminSection) {
        // Switch only to sections the current access allows; otherwise report why.
        if (canOpenSection(this_with.accessLevel, settingsSection)) {
            selectedSection.value = settingsSection
            scope.launch { drawerState.close() }
        } else {
            // Denial sets the error flag to true; a later allowed switch does not reset message or
            // flag here.
            studentActionStatusMessage.value = settingsSection.settingsOpenMessage()
            studentActionStatusIsError.value = true
            scope.launch { drawerState.open() }
        }
    }
}
