package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Closes the discard dialog. */
@Composable
private fun DismissDiscardDialog(showDiscardDialog: MutableState<Boolean>) = {
    showDiscardDialog.value = false
}
