/*
 * Returns a row-scoped composable lambda that shows the fixed label Create as button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CreateTextButtonContent(): @Composable RowScope.() -> Unit = { Text("Create") }
