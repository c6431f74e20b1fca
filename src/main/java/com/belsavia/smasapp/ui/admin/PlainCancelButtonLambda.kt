/*
 * Defines a row-scoped composable label that shows the plain text Cancel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val PlainCancelButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text("Cancel")
}
