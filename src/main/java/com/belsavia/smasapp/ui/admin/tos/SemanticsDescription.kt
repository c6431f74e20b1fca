/*
 * Semantics lambda that writes its captured string into the receiver's content description each
 * time it is applied.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsDescription(
    private val description: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
/**
 * Sets the content description used by accessibility services.
 */
override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = description
}
}
