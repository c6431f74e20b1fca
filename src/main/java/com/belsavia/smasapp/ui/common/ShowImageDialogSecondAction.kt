package com.belsavia.smasapp.ui.common

import R.Z_2

class ShowImageDialogSecondAction(private val showImageDialog: Z_2<Boolean>) : () -> Unit {
    override fun invoke() {
        // Setting the flag shows the dialog; another action must reset it.
        showImageDialog.value = true
    }
}
