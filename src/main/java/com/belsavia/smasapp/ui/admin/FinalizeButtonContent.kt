/*
 * Composable that shows the fixed text Finalize as content inside a button row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun FinalizeButtonContent(scope: RowScope) {
    Text(text = "Finalize")
}
