/*
 * Shows only a percent sign as placeholder text.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun TosPlaceholderContent() {
    Text(
        text = "%",
    )
}
