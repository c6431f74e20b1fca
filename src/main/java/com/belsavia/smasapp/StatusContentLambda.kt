/*
 * Wraps a status string in a composable lambda that draws DecorativeBackdrop for that status.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class StatusContentLambda(private val status: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DecorativeBackdrop(status = status)
    }
}
