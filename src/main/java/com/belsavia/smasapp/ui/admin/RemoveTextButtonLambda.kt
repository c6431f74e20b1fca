/*
 * Provides a row content lambda for a Remove button label, drawn in the theme's error colour
 * instead of the default content colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RemoveTextButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Remove", color = MaterialTheme.colorScheme.error)
}
