/*
 * Row-scoped composable content that shows the text Clear Error, fit for a button's content slot.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val clearErrorButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Clear Error")
}
