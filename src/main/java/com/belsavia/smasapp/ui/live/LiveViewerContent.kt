/*
 * Lays out the live classroom viewer as a bordered column with a status header, a content surface
 * and a control dock. The caller owns the follow flag and the manual page numbers as MutableState,
 * and the dock's callbacks write to them. Displayed pages, image requests, strokes and shapes
 * arrive already resolved and pass straight to the surface content. Each switch between follow
 * mode and manual mode copies the teacher's current pages into the manual pages, so manual
 * browsing starts from the teacher's position.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.request.ImageRequest

import com.belsavia.smasapp.LiveClassState

@Composable
private fun LiveViewerContent(
    visuals: LiveVisuals,
    state: LiveClassState,
    followTeacher: MutableState<Boolean>,
    onRefresh: () -> Unit,
    sessionEnded: Boolean,
    connectionState: LiveConnectionState,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: ImageRequest,
    snapshotImageRequest: ImageRequest,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>,
) {
    // The border is applied before the padding, so the outline sits on the outer edge and the 16dp
    // inset falls inside it.
    Column(modifier = Modifier.fillMaxSize().border(1.dp, visuals.border, RoundedCornerShape(24.dp)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // isLive is checked first, so a live session never shows "SESSION ENDED" even if
                // sessionEnded is true.
                Text(text = if (state.isLive) "LIVE CLASSROOM" else if (sessionEnded) "SESSION ENDED" else "CLASSROOM PREVIEW", color = visuals.accent, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, letterSpacing = 1.1.sp)
                Text(text = state.sessionTitle.ifBlank { "Waiting for instructor" }, color = visuals.text, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                // A blank presenter name is taken to mean the session has not started.
                Text(text = if (state.presenter.isBlank()) "Presenter has not started the session yet." else "Presented by ${state.presenter}", color = visuals.textMuted, style = MaterialTheme.typography.bodySmall)
            }
            // The pill reflects the teacher's mode from state, not the locally viewed page.
            LiveModePill(mode = state.mode, visuals = visuals)
        }

        // weight(1f) gives the surface all vertical space left between the header and the dock.
        Surface(
            modifier = Modifier.fillMaxWidth().weight(1f),
            shape = RoundedCornerShape(22.dp),
            color = visuals.card
        ) {
            LiveViewerSurfaceContent(
                visuals = visuals,
                state = state,
                connectionState = connectionState,
                displayedPdfPage = displayedPdfPage,
                displayedWhiteboardPage = displayedWhiteboardPage,
                pdfImageRequest = pdfImageRequest,
                snapshotImageRequest = snapshotImageRequest,
                strokes = strokes,
                shapes = shapes
            )
        }

        // Only plain values and lambdas reach the dock; all state writes happen in these
        // callbacks.
        LiveControlDock(
            state = state,
            visuals = visuals,
            followTeacher = followTeacher.value,
            onFollowTeacherChanged = { enabled ->
                followTeacher.value = enabled
                // Leaving follow mode keeps the viewer on the teacher's current pages
                if (!enabled) {
                    // Example: teacher on PDF page 7 and whiteboard page 2 means manual browsing
                    // resumes at 7 and 2.
                    manualPdfPage.value = state.pdfPage
                    manualWhiteboardPage.value = state.whiteboardPage
                }
            },
            onRefresh = onRefresh,
            onCatchUp = {
                followTeacher.value = true
                manualPdfPage.value = state.pdfPage
                manualWhiteboardPage.value = state.whiteboardPage
            },
            onPrevPage = {
                if (state.mode == LiveMode.WHITEBOARD) {
                    // The page floor is 1, so from page 1 the value 0 is coerced back to 1. Any
                    // mode other than WHITEBOARD moves the PDF page.
                    manualWhiteboardPage.value = (manualWhiteboardPage.value - 1).coerceAtLeast(1)
                } else {
                    manualPdfPage.value = (manualPdfPage.value - 1).coerceAtLeast(1)
                }
            },
            onNextPage = {
                if (state.mode == LiveMode.WHITEBOARD) {
                    // Next-page adds 1 without consulting the teacher's page or any page count.
                    manualWhiteboardPage.value = manualWhiteboardPage.value + 1
                } else {
                    manualPdfPage.value = manualPdfPage.value + 1
                }
            }
        )
    }
}
