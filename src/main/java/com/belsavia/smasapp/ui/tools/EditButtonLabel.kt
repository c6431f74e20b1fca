/*
 * Button row content showing the fixed text Edit; the RowScope argument fits the slot type but is
 * not used.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

internal object EditButtonLabel : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) = run {
        Text("Edit")
    }
}
