package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon content with no content description, tinted with the colour held in colors.d and centred in
 * a Box.
 */
internal class ColorsIconButtonContent(
    private val colors: N.W0_2,
) : @Composable () -> Unit {
    @Composable
override fun invoke() {
    Box(contentAlignment = d0.b_2.A) {
        Icon(
            imageVector = Icons.Filled.Groups,
            contentDescription = null,
            tint = colors.d,
        )
    }
}
}
