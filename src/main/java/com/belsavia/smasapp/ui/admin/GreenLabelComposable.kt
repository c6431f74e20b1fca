/*
 * Renders the fixed text label Green when invoked as a composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object GreenLabelComposable {
    @Composable
    operator fun invoke() {
        Text("Green")
    }
}
