/*
 * Supplies the plain "Reject" label text for a button laid out in a row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.RejectButtonContent() {
    Text("Reject")
}
