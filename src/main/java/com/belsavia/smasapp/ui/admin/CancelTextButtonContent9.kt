/*
 * Returns button content for a row scope that renders the fixed text Cancel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CancelTextButtonContent9(): @Composable RowScope.() -> Unit = { Text("Cancel") }
