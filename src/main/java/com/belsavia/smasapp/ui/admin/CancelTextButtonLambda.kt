/*
 * Holds a row content lambda that draws a plain Cancel label for a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
