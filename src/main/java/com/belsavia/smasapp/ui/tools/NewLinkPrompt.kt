package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Fixed title text for the new-link dialog; it takes no inputs, so it can be a singleton.
 */
object NewLinkPrompt : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Without changed inputs and with skipping allowed, recomposition is skipped.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The default mask tells Text to use its own defaults for every parameter except the
            // text.
            TextKt.Text(
                text = "Make a new link?",
                modifier = null,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = TextStyle.Default,
                composer = composer,
                `$changed` = 6,
                `$changed1` = 0,
                `$default` = 131070
            )
        }
    }
}
