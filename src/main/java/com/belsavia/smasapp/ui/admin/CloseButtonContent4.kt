/*
 * Supplies the label for a row-scoped close button: the single text "Close".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.CloseButtonContent4() {
    Text(
        text = "Close",
    )
}
