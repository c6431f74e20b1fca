/*
 * Semantics block that sets an accessibility content description joining label and count. For
 * example, label Present with count 12 gives "Present: 12".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class LabelCountSemantics(
    private val label: String,
    private val count: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "$label: $count"
    }
}
