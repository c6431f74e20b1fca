/*
 * Button content slot drawing a one-character previous arrow; it accepts the RowScope argument of
 * the slot type but does not use it.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

// Previous arrow label of an outlined button.
object PrevButtonContent : @Composable (RowScope) -> Unit {
    @Composable override operator fun invoke(scope: RowScope) {
        Text(text = "‹")
    }
}
