/*
 * Sets a semantics node's content description to the stored label, exactly as AddLabelSemantics
 * does.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class LabelSemantics(private val label: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}
