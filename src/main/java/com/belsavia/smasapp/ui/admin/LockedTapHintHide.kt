/*
 * Returns a callback that sets the shared hint visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun LockedTapHintHide(
    lockedTapHintVisible: MutableState<Boolean>,
) = {
    lockedTapHintVisible.value = false
}
