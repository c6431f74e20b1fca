package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content: the live URL as padded small text. */
internal class LiveUrlButtonContent(
    private val liveUrl: String
) : @Composable () -> Unit {
    /**
     * Shows the URL as given, with no shortening, in the FontFamily.Monospace font family.
     */
    @Composable override fun invoke() = run {
        // Read inside the composition, so theme changes restyle the text.
        val style = MaterialTheme.typography.bodySmall
        Text(
            liveUrl,
            Modifier.padding(8.dp),
            fontFamily = FontFamily.Monospace,
            style = style
        )
    }
}
