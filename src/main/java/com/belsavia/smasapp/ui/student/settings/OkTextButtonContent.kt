/*
 * Row-scoped composable that gives a button its only content, the plain text "OK".
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.OkTextButtonContent() {
    Text("OK")
}
