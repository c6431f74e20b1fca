/*
 * Click action that hides the image dialog by setting the shared state to false.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

internal class DismissImageDialogAction(
    private val showImageDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showImageDialog.value = false
    }
}
