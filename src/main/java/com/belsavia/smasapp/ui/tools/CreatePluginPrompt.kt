package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Fixed title text for the plugin dialog; it holds no state, so one shared instance serves every
 * use.
 */
object CreatePluginPrompt : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips recomposition when the changed bits mark nothing as changed.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(
                text = "Create a plugin",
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
