/*
 * Hides the delete confirmation by clearing its flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun DismissDeleteConfirmHandler(
    showDeleteConfirm: MutableState<Boolean>
) {
    showDeleteConfirm.value = false
}
