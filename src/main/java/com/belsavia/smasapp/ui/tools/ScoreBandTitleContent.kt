/*
 * Draws a score band's label in bold white text, padded 12dp sideways and 5dp vertically; this
 * composable draws no background behind the text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolBand

@Composable
fun ScoreBandTitleContent(band: ToolBand) {
    Text(text=band.label, modifier=Modifier.padding(horizontal=12.dp, vertical=5.dp), color=Color.White, fontWeight=FontWeight.Bold)
}
