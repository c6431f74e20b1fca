/*
 * Renders a fixed message as small body text in the admin ink colour with 10 dp padding, wrapped
 * as a composable function object so it can be passed where a slot lambda is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AdminDailyPracticeBodyMessage(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            message,
            modifier = Modifier.padding(10.dp),
            color = adminThemeInk(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
