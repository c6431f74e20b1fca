/*
 * Composes a full-screen session summary: a header built from the loaded summary and, below it, a
 * spinner while summary is null or a lazy list filled by summaryItems once it is set. Reading
 * summary.value during composition makes the sheet recompose when the summary arrives. notice and
 * showAttendance are not read here and are handed on to summaryItems.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionSummaryResponse

internal class SessionSummarySheetLambda(
    private val onClose: () -> Unit,
    private val summary: MutableState<LiveSessionSummaryResponse?>,
    private val notice: MutableState<String?>,
    private val showAttendance: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The same fillMaxSize modifier serves both the outer column and the loading box.
        val fillMax = Modifier.fillMaxSize()
        Column(
            modifier = fillMax
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            val data = summary.value
            val sess = data?.session
            // Falls back to a generic title when there is no summary or its session has no title.
            val title = sess?.title ?: "Session summary"
            // Joins the present parts with a middle dot and drops null ones; take(10) keeps the
            // first 10 characters of startedAt. Example: className "Algebra", startedAt null,
            // durationMinutes 45 gives "Algebra · 45 min". With no session the subtitle is empty.
            val sub = listOfNotNull(
                sess?.className,
                sess?.startedAt?.take(10),
                sess?.let { "${it.durationMinutes} min" }
            ).joinToString(" · ")
            SessionHeader(
                title = title,
                subtitle = sub,
                { Icon(Icons.Filled.Info, contentDescription = null) },
                onClose = onClose,
            )
            // Shows a spinner until the summary has been loaded.
            if (data == null) {
                // The box takes the space left under the header, so the spinner is centered there.
                Box(
                    modifier = fillMax,
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // weight(1f) gives the list the height left below the header, and the list scrolls
                // within it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // notice and showAttendance go in as MutableState holders, not as their
                    // current values.
                    summaryItems(data, notice, showAttendance)
                }
            }
        }
    }
}
