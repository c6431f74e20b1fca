/*
 * Row-scoped button content that only shows the text "Move to Bin".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val MoveToBinButton: @Composable RowScope.() -> Unit = {
    Text("Move to Bin")
}
