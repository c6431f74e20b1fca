package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/** Captures [label], [apiTime], [onClick], then forwards the call to [AdminColors.TimeFieldButton]. */
class ApiTimeLabelContent(
    private val label: String,
    private val apiTime: String,
    private val onClick: () -> Unit,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // This call has no default mask, so only the changed mask is passed on, with its low bit
        // set.
        AdminColors.TimeFieldButton(label, apiTime, onClick, updateChangedFlags(changed or 1))
    }
}
