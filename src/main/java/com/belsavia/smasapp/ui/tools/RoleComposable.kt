/*
 * Composable lambda that passes the role and "smas:converter" to ToolTiles.ToolRow.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class RoleComposable(private val role: String?) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ToolTiles.ToolRow(role, "smas:converter")
  }
}
