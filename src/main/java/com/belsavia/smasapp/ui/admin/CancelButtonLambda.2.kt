/*
 * Defines a row-scoped composable label that shows the word Cancel in a fixed color.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val CancelButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text("Cancel", color = j0.s_2.d)
}
