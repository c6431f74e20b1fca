/*
 * Returns a row-scoped composable lambda that shows the fixed label Cancel as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CancelDialogButtonContent3(): @Composable RowScope.() -> Unit = { Text("Cancel") }
