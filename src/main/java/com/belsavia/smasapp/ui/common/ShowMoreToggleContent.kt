/*
 * Shows "Show more" or "Show less" in the given color, based on the current expanded value.
 * Flipping the state is left to the caller.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
private fun RowScope.ShowMoreToggleContent(expanded: MutableState<Boolean>, content: Color) { Text(text = if (expanded.value) "Show less" else "Show more", color = content) }
