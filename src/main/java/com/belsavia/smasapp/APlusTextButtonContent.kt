/*
 * Supplies a button's row content: a single text label reading A+.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.APlusTextButtonContent() {
    Text("A+")
}
