package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Overflow icon for a post, tinted to match the surrounding icons.
 */
internal object PostOptionsIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Y4.c0_2.a(),
            contentDescription = "Post options",
            tint = iconTint()
        )
    }
}
