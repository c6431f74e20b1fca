/*
 * Composable function object that renders a fixed message string as full-width, small, semibold
 * text, with 10 dp padding on every side and the colour from adminThemeInk. It can be passed
 * wherever a @Composable () -> Unit content slot is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class HolidayMessageContent(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
                text = message,
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                color = adminThemeInk(),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall,
        )
    }
}
