package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.Composable
import W4.N3_2

/**
 * Back arrow icon only; click handling belongs to the enclosing button.
 */
internal object BackNavigationButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        androidx.compose.material3.Icon(
            imageVector = N3_2.a(),
            contentDescription = "Back"
        )
    }
}
