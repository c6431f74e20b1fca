/*
 * Clears keyboard focus, then hides the details sheet by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private fun ClearFocusHideDetails(
    focusManager: FocusManager,
    showDetailsSheet: MutableState<Boolean>,
) {
    focusManager.clearFocus()
    showDetailsSheet.value = false
}
