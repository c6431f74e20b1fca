/*
 * Sets the accessibility description of a chip's remove control to "Remove" plus the chip text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ChipRemoveSemantics(private val chip: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "Remove $chip"
    }
}
