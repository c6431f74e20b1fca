package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.ToolBand

/** Small badge showing a band's label. */
@Composable
fun BandLabel(band: ToolBand) {
    // Text colour comes from Color.White; the padding gives the label a badge shape.
    Text(
        band.label,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
    )
}
