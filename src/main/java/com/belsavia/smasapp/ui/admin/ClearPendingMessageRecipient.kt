/*
 * Callback that clears the pending message recipient by setting the shared username state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ClearPendingMessageRecipient(private  val  pendingMessageRecipientUsername: MutableState<String?>) : Function0<Unit> {
    override fun invoke() {
        pendingMessageRecipientUsername.value = null
    }
}
