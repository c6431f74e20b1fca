/*
 * Supplies the plain "Cancel" text for use inside a button's row content.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.CancelButtonContent() {
        Text("Cancel")
}
