/*
 * Sets the accessibility content description of a semantics node to the label given at
 * construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AddLabelSemantics(private val addLabel: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = addLabel
    }
}
