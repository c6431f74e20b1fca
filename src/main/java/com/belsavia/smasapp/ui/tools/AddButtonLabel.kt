/*
 * Composable row label that shows a full-width plus sign followed by "Add" and the lowercased
 * noun.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import java.util.Locale

class AddButtonLabel(private val noun: String) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        // Lowercasing with Locale.ROOT ignores the device locale, so "Quiz" always becomes "＋ Add
        // quiz".
        Text("＋ Add " + noun.lowercase(Locale.ROOT))
    }
}
