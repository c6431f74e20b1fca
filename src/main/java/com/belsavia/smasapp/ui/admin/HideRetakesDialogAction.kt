/*
 * Builds a callback that closes the retakes dialog by setting its flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun hideRetakesDialogAction(showRetakesDialog: MutableState<Boolean>): () -> Unit = {
    showRetakesDialog.value = false
}
