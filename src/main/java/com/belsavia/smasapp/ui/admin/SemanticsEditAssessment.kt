package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies the "Edit assessment details" semantics text to a Compose
 * semantics node.
 */
object SemanticsEditAssessment : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The label is applied to the node passed in on each call; this object holds no state of
        // its own.
        semantics.contentDescription = "Edit assessment details"
    }
}
