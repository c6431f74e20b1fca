/*
 * Holds a row-scoped composable button label that renders "Conversion table" followed by an
 * ellipsis character.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val ConversionTableButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Conversion table…")
}
