package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * First list item: the community caption, then an offline notice only while offline is true.
 */
class OfflineBannerItem(
    val offline: MutableState<Boolean>
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // Mask 0x51 checks both the item scope and the changed bits; 16 means nothing changed, so
        // the group can be skipped.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            MadeByCaption("Made by the SMAS community", null, composer, 6, 2)
            if (offline.value) {
                // The notice uses the theme colour and style read from the current composition, so
                // it follows theme changes.
                TextKt.Text(
                    text = "Offline: showing the tools you saw last time.",
                    modifier = null,
                    color = LocalColorScheme.current.s,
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
                    style = LocalTypography.current.l,
                    composer = composer,
                    `$changed` = 6,
                    `$changed1` = 0,
                    `$default` = 65530
                )
            }
        }
    }
}
