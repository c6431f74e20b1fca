/*
 * Semantics block that sets a receiver's content description to the string given at construction,
 * for use where a (SemanticsPropertyReceiver) -> Unit is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class ContentDescriptionSemantics(private val contentDescription: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
    }
}
