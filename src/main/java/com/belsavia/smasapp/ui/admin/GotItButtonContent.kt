/*
 * Button content that shows the fixed text "Got it" inside the row scope the button provides.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class GotItButtonContent {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        Text("Got it")
    }
}
