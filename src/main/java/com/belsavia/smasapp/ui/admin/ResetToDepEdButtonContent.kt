/*
 * Returns a row-scoped composable lambda that shows the fixed reset label as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun ResetToDepEdButtonContent(): @Composable RowScope.() -> Unit = { Text("Reset to DepEd") }
