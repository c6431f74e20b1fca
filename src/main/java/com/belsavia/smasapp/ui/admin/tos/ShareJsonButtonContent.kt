/*
 * Singleton RowScope content that shows the "Share .json" label; the scope argument is not used.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ShareJsonButtonContent : @Composable (RowScope) -> Unit {
@Composable
override fun invoke(scope: RowScope) {

    Text(
        text = "Share .json"
    )
}
}
