/*
 * Private row-scoped label that shows the word Reset in the theme's small label style.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.ResetButtonContent() =
    Text("Reset", style = MaterialTheme.typography.labelSmall)
