/*
 * Supplies the row content of a Save button, showing a small spinner instead of the label while a
 * save is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

/**
 * The saving flag is captured when the lambda is built, so the caller must build new content when
 * it changes.
 */
internal fun SaveButtonContent8(
    saving: Boolean,
): @Composable RowScope.() -> Unit = {
    when {
        saving -> {
            // Small and drawn in the on-primary colour so it fits inside a primary button where
            // the label would be.
            CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.size(16.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
        }

        else -> {
            // Shown whenever saving is false.
            Text(
                text = "Save",
                fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                modifier = androidx.compose.ui.Modifier,
                color = androidx.compose.ui.graphics.Color.Unspecified,
            )
        }
    }
}
