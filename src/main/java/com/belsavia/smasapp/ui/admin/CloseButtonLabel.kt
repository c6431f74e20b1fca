/*
 * Renders the fixed text Close and takes a RowScope, so it can be passed where row content is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object CloseButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Close")
    }
}
