/*
 * Renders an icon button that shows BackIconContent and calls onBack when tapped.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun BackNavigationButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
            BackIconContent()
    }
}
