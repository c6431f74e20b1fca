/*
 * Renders the fixed "Void this document" text in VoidRed, ignoring the RowScope argument it
 * receives.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object VoidDocumentButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Void this document", color = VoidRed)
    }
}
