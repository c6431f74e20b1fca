/*
 * Lays out the live whiteboard screen: a connection status banner above a rounded panel that hosts
 * LiveClassroomContent, with a details sheet that slides over the bottom edge. Nearly all
 * parameters pass straight through; this function adds only layout, spacing and the animation. The
 * page numbers, image requests, strokes and shapes come from the caller, and the manual page and
 * follow-teacher holders are shared mutable state that child content receives.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.StatusBanner
import com.belsavia.smasapp.LiveClassState

@Composable
fun LiveWhiteboardContent(
    connectionState: ConnectionState,
    state: LiveClassState,
    visuals: LiveVisuals,
    followTeacher: MutableState<Boolean>,
    onRefresh: () -> Unit,
    sessionEnded: Boolean,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: x3.g_2,
    snapshotImageRequest: x3.g_2,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>,
    detailsVisible: MutableState<Boolean>,
    padding: PaddingValues,
) {
    // A Box rather than a Column lets the details sheet overlay the classroom panel; the caller's
    // padding is applied first, then fixed 16 by 12 dp margins.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            StatusBanner(connectionState, state.isLive, visuals)
            // weight(1f) gives the panel all the height left after the banner and the 12 dp gap.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                shape = RoundedCornerShape(24.dp),
                color = visuals.panel,
            ) {
                LiveClassroomContent(
                    visuals = visuals,
                    state = state,
                    followTeacher = followTeacher,
                    onRefresh = onRefresh,
                    sessionEnded = sessionEnded,
                    connectionState = connectionState,
                    displayedPdfPage = displayedPdfPage,
                    displayedWhiteboardPage = displayedWhiteboardPage,
                    pdfImageRequest = pdfImageRequest,
                    snapshotImageRequest = snapshotImageRequest,
                    strokes = strokes,
                    shapes = shapes,
                    manualPdfPage = manualPdfPage,
                    manualWhiteboardPage = manualWhiteboardPage,
                )
            }
        }
        // Using the full height as the offset makes the sheet slide in from just below its own
        // bottom edge and leave the same way, fading as it moves.
        androidx.compose.animation.AnimatedVisibility(
            visible = detailsVisible.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut(),
        ) {
            // The same detailsVisible holder that drives the animation is passed down, along with
            // the displayed PDF page.
            DetailsVisibilityContent(state, visuals, detailsVisible, displayedPdfPage)
        }
    }
}
