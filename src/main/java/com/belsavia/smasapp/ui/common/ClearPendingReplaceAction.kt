package com.belsavia.smasapp.ui.common

import R.Z_2

class ClearPendingReplaceAction(private val pendingReplace: Z_2<String?>) : () -> Unit {
    override fun invoke() {
        // Null means no replacement is awaiting confirmation.
        pendingReplace.value = null
    }
}
