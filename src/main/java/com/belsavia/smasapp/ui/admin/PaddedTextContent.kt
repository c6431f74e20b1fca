package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Single-line bold white label. Ellipsis, softWrap = false and maxLines = 1 keep long text from
 * growing the row it sits in.
 */
class PaddedTextContent(
    private val padding: Dp,
    private val text: String,
    private val fontSize: TextUnit,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // A masked value of 2 means the argument is unchanged. Only then, and only while the
        // composer is skipping, can this body be skipped. Any other value redraws it.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Text(text = text, modifier = Modifier.padding(horizontal = padding, vertical = 6.dp), color = Color.White, fontSize = fontSize, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
