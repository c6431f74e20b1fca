/*
 * Renders the Material vertical three-dot icon, with "More" as its accessibility content
 * description.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun MoreButtonContent() { Icon(Icons.Filled.MoreVert, "More") }
