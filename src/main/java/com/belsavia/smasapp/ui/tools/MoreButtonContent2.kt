/*
 * Icon-only button content that shows the vertical three-dot icon.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert

/**
 * As an object, this one stateless instance is shared by every button that uses it.
 */
object MoreButtonContent2 : @Composable () -> Unit {
    /**
     * The icon is described as "More" for accessibility.
     */
    @Composable override fun invoke() {
        Icon(Icons.Filled.MoreVert, contentDescription = "More")
    }
}
