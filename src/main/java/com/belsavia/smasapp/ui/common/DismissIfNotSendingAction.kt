/*
 * Runs the dismiss callback only while no send is in progress; otherwise ignores the request.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

class DismissIfNotSendingAction(private val onDismiss: Function0<Unit>, private val isSending: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        if (!isSending.value) {
            onDismiss.invoke()
        }
    }
}
