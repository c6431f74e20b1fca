/*
 * Renders the fixed text Cancel as a button label inside a row scope.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CancelButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) = Text("Cancel")
}
