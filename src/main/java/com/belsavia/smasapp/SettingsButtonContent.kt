/*
 * Row content for a settings button showing the fixed label Open Settings.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val settingsButtonContent: @Composable RowScope.() -> Unit = { Text("Open Settings") }
