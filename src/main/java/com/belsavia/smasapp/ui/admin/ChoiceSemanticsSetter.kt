/*
 * Builds a semantics block; letter "B" with on true reads "Choice B, correct", with on false just
 * "Choice B".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal fun ChoiceSemanticsSetter(
    letter: String,
    on: Boolean
): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Choice " + letter + (if (on) ", correct" else "")
}
