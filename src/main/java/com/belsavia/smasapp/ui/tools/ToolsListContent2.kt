/*
 * Shows a "SMAS tools" header above one row of tiles, each forwarding its click straight to the
 * matching callback. Converter, Calculator and Forms are always shown, while Picker depends on the
 * role string. The composable holds no state of its own, so what each tile opens is decided
 * entirely by the caller.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.ToolsListContent2(
    onOpenSmasConverter: () -> Unit,
    onOpenCalculator: () -> Unit,
    onOpenForms: () -> Unit,
    role: String,
    onOpenPicker: () -> Unit
) {
  // Puts 8dp between the header and the tile row.
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    SectionHeader("SMAS tools")
    // Tiles are 14dp apart, so three tiles take two gaps (28dp) and four take three (42dp).
    Row(
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically) {
          ToolTile(
              label = "Converter",
              icon = Y4.K0_2.a(),
              colors = listOf(Color(0xFF5A6A86), Color(0xFF36425A)),
              onClick = onOpenSmasConverter)
          ToolTile(
              label = "Calculator",
              icon = W4.z4_2.a(),
              colors = listOf(Color(0xFF4F8FF0), Color(0xFF2C5FC4)),
              onClick = onOpenCalculator)
          ToolTile(
              label = "Forms",
              icon = W4.P3_2.a(),
              colors = listOf(Color(0xFF33C39B), Color(0xFF178A6C)),
              onClick = onOpenForms)
          // The picker is shown only for educators.
          if (role == "educator") {
            // The role check is an exact, case-sensitive match, so "Educator" hides this tile.
            ToolTile(
                label = "Picker",
                icon = Y4.F0_2.a(),
                colors = listOf(Color(0xFFF07A2A), Color(0xFFC25B1C)),
                onClick = onOpenPicker)
          }
        }
  }
}
