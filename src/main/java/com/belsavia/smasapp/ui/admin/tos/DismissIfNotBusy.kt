/*
 * Wraps a dismiss callback so that it runs only while isBusy is false, checked at each call.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class DismissIfNotBusy(
    private val onDismiss: () -> Unit,
    private val isBusy: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!isBusy.value) {
            onDismiss()
        }
    }
}
