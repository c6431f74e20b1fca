/*
 * Provides a button's row content: the label OK drawn in white.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun RowScope.OkButtonContent() {
                Text("OK", color = Color.White)
}
