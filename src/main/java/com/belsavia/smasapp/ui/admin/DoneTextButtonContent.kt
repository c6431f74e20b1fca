/*
 * Row content for a text button showing Done; it is internal, so other files in the module can
 * reuse it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal val DoneTextButtonContent: @Composable RowScope.() -> Unit = {
    Text("Done")
}
