/*
 * Lays out the live classroom panel in three stacked sections: a header with status, title and
 * presenter, a main body area, and a session card with follow-teacher and paging controls. The
 * precomputed page numbers, image requests and drawing data go straight to the body unchanged. The
 * follow-teacher flag and the manual page holders are not written here. They are handed to small
 * callback objects that the session card invokes.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest
import com.belsavia.smasapp.LiveClassState

/**
 * sessionEnded only changes the header label. followTeacher is read as a plain value for the card
 * but passed as a holder to the callbacks.
 */
@Composable
fun LiveClassroomContent(
    visuals: LiveVisuals,
    state: LiveClassState,
    followTeacher: MutableState<Boolean>,
    onRefresh: () -> Unit,
    sessionEnded: Boolean,
    connectionState: ConnectionState,
    displayedPdfPage: Int,
    displayedWhiteboardPage: Int,
    pdfImageRequest: ImageRequest,
    snapshotImageRequest: ImageRequest,
    strokes: List<StrokeData>,
    shapes: List<ShapeData>,
    manualPdfPage: MutableState<Int>,
    manualWhiteboardPage: MutableState<Int>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, visuals.getBorder(), RoundedCornerShape(24.dp))
            .padding(16.dp)
    ) {
        // The text column takes weight 1f, so it uses the width left over after the notice banner
        // on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = when {
                        // Live status takes priority over sessionEnded, so a live state ignores
                        // the ended flag. A state that is neither live nor ended shows as a
                        // preview.
                        state.isLive() -> "LIVE CLASSROOM"
                        sessionEnded -> "SESSION ENDED"
                        else -> "CLASSROOM PREVIEW"
                    },
                    style = MaterialTheme.typography.labelSmall,
                    color = visuals.getAccent(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.1.sp
                )
                // A title that is empty or only whitespace falls back to the waiting text.
                Text(
                    text = state.getSessionTitle().takeIf { !it.isBlank() } ?: "Waiting for instructor",
                    style = MaterialTheme.typography.titleLarge,
                    color = visuals.getText(),
                    fontWeight = FontWeight.Bold
                )
                // A blank presenter name gives the not-started message instead of an empty
                // "Presented by" line.
                Text(
                    text = if (state.getPresenter().isBlank()) "Presenter has not started the session yet." else "Presented by ${state.getPresenter()}",
                    style = MaterialTheme.typography.bodySmall,
                    color = visuals.getTextMuted()
                )
            }

            // The session's mode string appears as a banner beside the header text.
            NoticeBanner(message = state.getMode(), visuals = visuals)
        }

        // weight(1f) lets the body take whatever height the header and session card leave, as long
        // as the parent gives the column a bounded height.
        Surface(
            modifier = Modifier.fillMaxWidth().weight(1f),
            shape = RoundedCornerShape(22.dp),
            color = visuals.getCard()
        ) {
            LiveBodyContent(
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

        // remember is keyed on followTeacher and state, so a new callback is built only when one
        // of them changes. The manual page holders are not keys, so a callback keeps the holders
        // it was first built with until then.
        val onFollowTeacherChanged = remember(followTeacher, state) { FollowTeacherToggle(
            state = state,
            followTeacher = followTeacher,
            manualPdfPage = manualPdfPage,
            manualWhiteboardPage = manualWhiteboardPage
        ) }
        val onReset = remember(followTeacher, state) { FollowTeacherReset(
            state = state,
            followTeacher = followTeacher,
            manualPdfPage = manualPdfPage,
            manualWhiteboardPage = manualWhiteboardPage
        ) }
        // The previous and next callbacks depend only on state and the page holders, not on the
        // follow flag.
        val onPrevious = remember(state) { PreviousPage(
            state = state,
            manualPdfPage = manualPdfPage,
            manualWhiteboardPage = manualWhiteboardPage
        ) }
        val onNext = remember(state) { NextPage(
            state = state,
            manualPdfPage = manualPdfPage,
            manualWhiteboardPage = manualWhiteboardPage
        ) }

        // Reading followTeacher.value here makes this composable recompose, and the card update,
        // whenever the flag changes.
        SessionCard(
            state = state,
            visuals = visuals,
            followTeacher = followTeacher.value,
            onFollowTeacherChanged = onFollowTeacherChanged,
            onRefresh = onRefresh,
            onReset = onReset,
            onPrevious = onPrevious,
            onNext = onNext
        )
    }
}
