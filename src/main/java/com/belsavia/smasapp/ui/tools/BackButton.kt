/*
 * Supplies the plain "Back" label as reusable content for a button row.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val BackButton: @Composable RowScope.() -> Unit = { Text("Back") }
