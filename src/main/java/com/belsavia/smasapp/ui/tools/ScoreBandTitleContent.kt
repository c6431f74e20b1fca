package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ToolBand

/**
 * Shows a score band's label as a padded title line.
 */
@Composable
fun ScoreBandTitleContent(band: ToolBand) {
    Text(text=band.label, modifier=Modifier.padding(horizontal=12.dp, vertical=5.dp), color=j0.s_2.d, fontWeight=K0.l_2.B)
}
