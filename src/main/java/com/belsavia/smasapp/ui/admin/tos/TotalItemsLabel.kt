/*
 * Shows the fixed plain-text label "Total Items" with no styling applied.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TotalItemsLabel() {
    Text(
        text = "Total Items",
    )
}
