package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon content labelled "Back" for accessibility services.
 */
internal object BackIconButton : @Composable () -> Unit {
    @Composable
override fun invoke() {
    Icon(
        imageVector = W4.J4_2.a(),
        contentDescription = "Back",
    )
}
}
