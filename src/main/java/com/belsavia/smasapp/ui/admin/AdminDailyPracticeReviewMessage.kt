/*
 * Renders a review message as small padded text in the admin ink colour; the medium font weight is
 * the only styling that sets it apart from the plain body message composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class AdminDailyPracticeReviewMessage(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            message,
            modifier = Modifier.padding(10.dp),
            color = adminThemeInk(),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
