/*
 * Wraps the live stage in a rounded, padded frame and passes the connection, page, image and
 * drawing state to EmptyState without change.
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
import app.avatar.EmptyState
import com.belsavia.smasapp.LiveClassState

/**
 * Bordered, padded frame that centres the live stage; the page numbers, image requests, strokes
 * and shapes go on unchanged to EmptyState.
 */
@Composable
fun LiveBodyContent(
    visuals: LiveVisuals,
    state: LiveClassState,
    connectionState: ConnectionState,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: ImageRequest,
    snapshotImageRequest: ImageRequest?,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
) {
    // The modifier order matters: the border is drawn at full size first, and the padding then
    // insets the content, so EmptyState sits 18 dp inside a 1 dp outline with 22 dp corners.
    // Swapping border and padding would draw the outline 18 dp inside the box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(1.dp, visuals.border, RoundedCornerShape(22.dp))
            .padding(18.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The displayed page numbers go in as uiPage and uiWhiteboardPage, and a null snapshot
        // request is forwarded as is.
        EmptyState(
            state = state,
            connectionState = connectionState,
            uiPage = displayedPdfPage,
            uiWhiteboardPage = displayedWhiteboardPage,
            pdfRequest = pdfImageRequest,
            snapshotRequest = snapshotImageRequest,
            strokes = strokes,
            shapes = shapes,
            visuals = visuals,
        )
    }
}
