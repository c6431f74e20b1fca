package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label content for the "+ Add result" button. */
@Composable
private fun RowScope.AddResultButton() {
    // The plus sign is the full-width character, not the ASCII one.
    Text("＋ Add result")
}
