/*
 * Callback that shows the image dialog by setting its shared flag to true, the same as
 * ShowImageDialogAction.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

class ShowImageDialogSecondAction(private val showImageDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showImageDialog.value = true
    }
}
