/*
 * Returns a row-scoped composable lambda that shows the fixed label Save Anyway as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun SaveAnywayButtonContent(): @Composable (RowScope.() -> Unit) = { Text("Save Anyway") }
