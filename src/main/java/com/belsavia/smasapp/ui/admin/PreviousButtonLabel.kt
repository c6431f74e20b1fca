package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Supplies the "Previous" text as row content for a button; the RowScope argument is not used.
 */
internal object PreviousButtonLabel : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("Previous")
    }
}
