/*
 * Row-scoped label composable that shows the fixed text "Check Again".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val CheckAgainButtonLabel: @Composable RowScope.() -> Unit = { Text("Check Again") }
