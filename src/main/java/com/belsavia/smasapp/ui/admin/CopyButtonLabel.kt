/*
 * Shows the plain "Copy" label inside a button's row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.CopyButtonLabel() {
    Text("Copy")
}
