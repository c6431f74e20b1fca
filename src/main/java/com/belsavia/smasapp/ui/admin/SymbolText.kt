/*
 * Shows a short symbol string centred in a box, as 10 sp bold text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
internal fun SymbolText(symbol: String) {
    androidx.compose.foundation.layout.Box(contentAlignment = Alignment.Center) {
        androidx.compose.material3.Text(
            text = symbol,
            color = Color.Unspecified,
            fontSize = 10.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
        )
    }
}
