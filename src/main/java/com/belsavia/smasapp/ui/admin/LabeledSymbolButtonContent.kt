/*
 * Draws a button's inner content: a small circle tinted 20% white holding the symbol, then the
 * label in bold white 12 sp text. The two are spaced 6 dp apart and centred vertically. Invoke is
 * a RowScope extension, so it can only be called inside a Row-based slot such as a button's
 * content lambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LabeledSymbolButtonContent(
    private val label: String,
    private val symbol: String
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The 18 dp circle is fixed in size, so the symbol text has to fit within it.
            Surface(modifier = Modifier.size(18.dp), shape = CircleShape, color = Color.White.copy(alpha = 0.2f)) { SymbolText(symbol) }
            Text(label, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
