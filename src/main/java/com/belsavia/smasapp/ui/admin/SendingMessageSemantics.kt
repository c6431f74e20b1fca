/*
 * Semantics block that labels a node "Sending message" for accessibility services such as screen
 * readers.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SendingMessageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Sending message"
    }
}
