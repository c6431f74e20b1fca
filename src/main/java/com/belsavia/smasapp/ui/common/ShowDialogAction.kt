/*
 * Opens the edit dialog by setting the shared showDialog flag to true.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

internal fun onClickEdit(showDialog: MutableState<Boolean>) {
    showDialog.value = true
}
