/*
 * Row-scoped, stateless button content showing the fixed text "OK", shared by every use.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val OkTextButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("OK")
}
