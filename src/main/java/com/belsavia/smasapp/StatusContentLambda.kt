package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Both composable parameters are ignored; only the status string affects the backdrop.
 */
class StatusContentLambda(private val status: String) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(top: Composer, bottom: Int) {
        DecorativeBackdrop(status = status)
    }
}
