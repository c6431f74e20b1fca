package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import coil.request.ImageRequest
import com.belsavia.smasapp.LiveClassState
import app.avatar.EmptyState

/**
 * Re-invokes EmptyState with the same captured arguments.
 */
internal fun LiveContentUpdater(
    state: LiveClassState,
    connectionState: ConnectionState,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: ImageRequest?,
    snapshotImageRequest: ImageRequest?,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    visuals: LiveVisuals,
    changed: Int,
): @Composable () -> Unit = {
    EmptyState(
        state,
        connectionState,
        displayedPdfPage,
        displayedWhiteboardPage,
        pdfImageRequest,
        snapshotImageRequest,
        strokes,
        shapes,
        visuals,
    )
}
