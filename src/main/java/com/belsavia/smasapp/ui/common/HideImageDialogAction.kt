/*
 * Closes the image dialog by setting its shared visibility state to false.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

private class HideImageDialogAction(private val showImageDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showImageDialog.value = false
    }
}
