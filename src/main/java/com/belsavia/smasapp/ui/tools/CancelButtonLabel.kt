/*
 * Button row content that shows the fixed text Cancel; the RowScope argument fits the slot type
 * but is not used.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

internal object CancelButtonLabel : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) = run {
        Text("Cancel")
    }
}
