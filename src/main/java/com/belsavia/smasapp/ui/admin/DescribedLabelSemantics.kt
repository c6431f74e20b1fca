/*
 * Semantics block that sets the content description to the description and label joined by a
 * colon, so description "Status" with label "Active" reads "Status: Active".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DescribedLabelSemantics(
    private val description: String,
    private val label: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$description: $label"
    }
}
