/*
 * Renders the fixed text Blue as a Material 3 label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BlueLabel() = Text("Blue")
