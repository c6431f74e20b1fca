package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Label for the add-option text button; the leading character is a fullwidth plus sign.
 */
object AddOptionButton2 : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(`$this$TextButton`: RowScope, composer: Composer?, changed: Int) {
        // Mask 0x51 covers the row scope and changed bits; 16 means there is no change, so
        // recomposition is skipped.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(
                text = "\uff0b Add option",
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
