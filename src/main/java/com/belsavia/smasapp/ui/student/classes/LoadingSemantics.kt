/*
 * A semantics block that sets a fixed loading message as the accessibility content description,
 * usable wherever a semantics lambda is expected.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object LoadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Loading your classes"
    }
}
