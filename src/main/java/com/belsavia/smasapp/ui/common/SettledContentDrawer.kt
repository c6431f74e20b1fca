package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Draws the content only once it has settled
internal fun ContentDrawScope.SettledContentDrawer(settled: State<Boolean>) {
    // While unsettled nothing is drawn, but layout still reserves the space.
    if (settled.value) {
        drawContent()
    }
}
