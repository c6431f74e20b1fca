/*
 * Draws the live viewer details panel as a full-width sheet that hosts LiveViewerDetailsBody. The
 * visuals, class state, visibility flag and displayed PDF page pass straight through to that body
 * unchanged.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.LiveClassState

@Composable
internal fun AnimatedVisibilityScope.LiveViewerDetailsContent(
    visuals: LiveVisuals,
    state: LiveClassState,
    detailsVisible: MutableState<Boolean>,
    displayedPdfPage: Int
) {
    // navigationBarsPadding keeps the sheet above the system navigation bar.
    Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        // Only the top two corners are rounded, by 28dp, and the colour comes from visuals.panel.
        // The 32dp top padding leaves an uncoloured strip inside the box above the sheet.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(top = 32.dp).clickable(enabled = false, onClick = {}),
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            color = visuals.panel,
            shadowElevation = 18.dp
        ) {
            LiveViewerDetailsBody(visuals, state, detailsVisible, displayedPdfPage)
        }
    }
}
