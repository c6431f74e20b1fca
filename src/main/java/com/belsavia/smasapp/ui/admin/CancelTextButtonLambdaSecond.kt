/*
 * Gives another row content value with the identical plain Cancel label, usable wherever a button
 * takes RowScope content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val CancelTextButtonLambdaSecond: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
