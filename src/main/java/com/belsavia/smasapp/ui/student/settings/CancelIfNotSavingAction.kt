/*
 * Builds a cancel callback that ignores taps while saving is true.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState

private fun CancelIfNotSavingAction(onCancel: () -> Unit, saving: MutableState<Boolean>) = {
    if (!saving.value) onCancel()
}
