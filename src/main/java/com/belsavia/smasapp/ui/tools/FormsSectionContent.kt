/*
 * Renders ToolRow for the given role with the fixed key "smas:forms".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun FormsSectionContent(role: String) { ToolRow(role, "smas:forms") }
