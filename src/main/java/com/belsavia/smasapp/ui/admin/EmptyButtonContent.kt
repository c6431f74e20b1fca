/*
 * Draws the icon from emptyIconPainter() with a null description, so accessibility services treat
 * it as decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

internal object EmptyButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = emptyIconPainter(), contentDescription = null)
    }
}
