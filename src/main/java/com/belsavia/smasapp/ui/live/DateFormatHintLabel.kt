/*
 * Displays a fixed label giving the expected date format.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DateFormatHintLabel() {
    Text("Date (YYYY-MM-DD)")
}
