/*
 * Hides the no-classes dialog by setting the caller's visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun dismiss(showNoClassesDialog: MutableState<Boolean>) {
    showNoClassesDialog.value = false
}
