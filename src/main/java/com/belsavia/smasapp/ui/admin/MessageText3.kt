package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padded message text.
 */
class MessageText3(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The message is shown as given with 10 dp padding on every side; colour and style are
        // read from the current theme locals.
        Text(
            text = message,
            modifier = Modifier.padding(10.dp),
            color = LocalColorScheme.current.w,
            style = LocalTypography.current.l,
        )
    }
}
