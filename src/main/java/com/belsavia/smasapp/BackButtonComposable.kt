package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon only; the "Back" description gives screen readers a label.
 */
private object BackButtonComposable {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = W4.J4_2.a(),
            contentDescription = "Back"
        )
    }
}
