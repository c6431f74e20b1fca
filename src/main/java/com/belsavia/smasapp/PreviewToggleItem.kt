/*
 * Lazy-list item drawing a full-width card with rounded corners and a fixed color; tapping it runs
 * ShowPreviewOn built over the caller's showPreview state, while the card body comes from
 * LambdaRegistry.PreviewCardContent.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.PreviewToggleItem(
    showPreview: MutableState<Boolean>
) {
    // Remembered without keys, so one handler instance survives recomposition and keeps the first
    // showPreview state passed in, even if a different one is supplied later.
    val previewOnClick = remember { ShowPreviewOn(showPreview) }

    Surface(
        onClick = previewOnClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        shape = RoundedCornerShape(14.dp),
        color = Color(0xFF3B2A7A),
        content = LambdaRegistry.PreviewCardContent
    )
}
