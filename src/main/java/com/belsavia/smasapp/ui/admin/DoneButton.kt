package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "Done" button content.
 */
val DoneButton: @Composable RowScope.() -> Unit = {
    // Uses size 13 and an explicit weight, unlike the plain Save and Got it labels.
    Text("Done", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
}
