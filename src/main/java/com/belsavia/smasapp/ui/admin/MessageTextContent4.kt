/*
 * Renders a message string by calling MessageText and then invoking the value it returns.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
internal fun MessageTextContent4(message: String) {
    MessageText(message = message)()
}
