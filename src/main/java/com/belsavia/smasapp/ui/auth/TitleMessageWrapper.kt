/*
 * Passes a title and a message unchanged to ReuseShowTitledMessage, exposing that shared component
 * as a composable value.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import screens.ReuseShowTitledMessage

class TitleMessageWrapper(
    private val title: String,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReuseShowTitledMessage(
            title = title,
            message = message
        )
    }
}
