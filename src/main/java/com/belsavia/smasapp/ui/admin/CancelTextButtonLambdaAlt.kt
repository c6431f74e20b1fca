/*
 * Gives a separate row content value that draws the same plain Cancel text as
 * CancelTextButtonLambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelTextButtonLambdaAlt: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
