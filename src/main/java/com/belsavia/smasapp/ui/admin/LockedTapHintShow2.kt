/*
 * Returns a callback that sets the shared hint visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun LockedTapHintShow2(
    lockedTapHintVisible: MutableState<Boolean>,
) = {
    lockedTapHintVisible.value = true
}
