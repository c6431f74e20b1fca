/*
 * Plain "Share" text used as a button label inside a row.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ShareButtonLabel() {
    Text("Share")
}
