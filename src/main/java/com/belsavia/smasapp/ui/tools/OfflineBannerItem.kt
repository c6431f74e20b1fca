/*
 * Lazy-list item content that always shows the community caption and adds a second line about
 * showing last-seen tools only while the shared offline flag is true.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

class OfflineBannerItem(
    val offline: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(`$this$item`: LazyItemScope) {
        MadeByCaption("Made by the SMAS community", null)
        // Reading offline.value during composition subscribes this item to it, so flipping the
        // flag adds or removes the line on the next recomposition.
        if (offline.value) {
            Text("Offline: showing the tools you saw last time." /*TODO LocalColorScheme.current.s, LocalTypography.current.l, 65530*/)
        }
    }
}
