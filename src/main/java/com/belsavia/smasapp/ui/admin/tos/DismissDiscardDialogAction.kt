/*
 * Hides the discard dialog by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun onDiscard(showDiscardDialog: MutableState<Boolean>) {
    showDiscardDialog.value = false
}
