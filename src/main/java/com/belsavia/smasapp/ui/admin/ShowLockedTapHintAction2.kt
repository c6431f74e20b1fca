/*
 * Sets the locked tap hint to visible; this function never hides it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun showLockedTapHint(lockedTapHintVisible: MutableState<Boolean>) {
    lockedTapHintVisible.value = true
}
