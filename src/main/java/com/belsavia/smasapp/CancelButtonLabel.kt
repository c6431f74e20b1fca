package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Plain "Cancel" label for a button row.
 */
internal object CancelButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke() {
        if (((changed and 81) == 16) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // Colour 0 and style null, with mask 131070, take the colour and text style the button
            // provides.
            Text(
                text = "Cancel",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                6,
                0,
                131070
            )
        }
    }
}
