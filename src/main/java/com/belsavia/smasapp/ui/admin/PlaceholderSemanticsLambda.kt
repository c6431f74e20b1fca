/*
 * Semantics block that sets the node's content description to the placeholder text, so
 * accessibility services announce that string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class PlaceholderSemanticsLambda(
    private val placeholder: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = placeholder
    }
}
