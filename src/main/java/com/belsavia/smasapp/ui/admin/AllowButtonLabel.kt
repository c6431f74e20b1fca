/*
 * Shows the label "Saving…" while busy is true and "Allow" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable private fun RowScope.AllowButtonLabel(busy: Boolean) {
    Text(
        text = if (busy) "Saving…" else "Allow",
    )
}
