/*
 * Shared row content for a button label that shows the fixed text "OK"; the row scope argument
 * goes unused.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object OkButtonLabel2 : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        androidx.compose.material3.Text("OK")
    }
}
