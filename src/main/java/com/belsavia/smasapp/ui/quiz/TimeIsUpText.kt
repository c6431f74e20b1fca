package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Dialog title for the timeout; weight comes from K0.l_2.B.
 */
private object TimeIsUpText : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Text(
            text = "Time Is Up",
            fontWeight = K0.l_2.B,
        )
    }
}
