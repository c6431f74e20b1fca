/*
 * Button content slot drawing the fixed shuffle-groups label; the RowScope argument goes unused,
 * so a single shared object serves every use.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

// Label of the shuffle groups button.
object ShuffleButtonContent : @Composable (RowScope) -> Unit {
    @Composable override operator fun invoke(scope: RowScope) {
        Text(text = "\uD83E\uDDE9  Shuffle groups")
    }
}
