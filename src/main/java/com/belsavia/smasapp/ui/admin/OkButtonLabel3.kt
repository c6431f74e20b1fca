package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Supplies the "OK" text as row content for a button; the RowScope argument is not used.
 */
internal object OkButtonLabel3 : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("OK")
    }
}
