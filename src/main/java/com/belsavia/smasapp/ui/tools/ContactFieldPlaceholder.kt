/*
 * Shows placeholder text for a contact question: an email sample when q.type is exactly "email",
 * otherwise a phone-number sample.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolFormQuestion

internal class ContactFieldPlaceholder(private val q: ToolFormQuestion) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            if (q.type == "email") "name@example.com" else "0917 123 4567"
        )
    }
}
