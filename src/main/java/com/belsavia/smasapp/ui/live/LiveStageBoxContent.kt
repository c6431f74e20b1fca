/*
 * Frames the live stage in a full-size box with a 1 dp rounded border in the visuals' border
 * colour and 18 dp inner padding, then centres LiveStageContent inside it, passing every argument
 * through unchanged.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.belsavia.smasapp.LiveClassState

@Composable
internal fun LiveStageBoxContent(
    state: LiveClassState,
    connectionState: LiveConnectionState,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: ImageRequest?,
    snapshotImageRequest: ImageRequest?,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    visuals: LiveVisuals
) {
    // The border comes before the padding, so the outline sits on the box edge and the 18 dp gap
    // lies inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(1.dp, visuals.border, RoundedCornerShape(22.dp))
            .padding(18.dp),
        contentAlignment = Alignment.Center
    ) {
        // Nothing is read here; all drawing of the PDF, snapshot, strokes and shapes is left to
        // LiveStageContent.
        LiveStageContent(
            state = state,
            connectionState = connectionState,
            displayedPdfPage = displayedPdfPage,
            displayedWhiteboardPage = displayedWhiteboardPage,
            pdfImageRequest = pdfImageRequest,
            snapshotImageRequest = snapshotImageRequest,
            strokes = strokes,
            shapes = shapes,
            visuals = visuals
        )
    }
}
