package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A fixed second header line that holds no state.
 */
object HeaderLine2Text : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        return Text(
            text = "Header Line 2"
        )
    }
}
