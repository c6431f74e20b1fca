/*
 * Chooses the live-session button. When a session is already running, the button opens that
 * session. Otherwise it starts a new one from the class id, title and meet URL. That start button
 * is disabled while busy is true or while validateMeetUrl returns anything other than null for the
 * current URL.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.LiveSessionListItem

class LiveSessionContent2(
    private val running: LiveSessionListItem?,
    private val onOpenSession: (Int) -> Unit,
    private val busy: MutableState<Boolean>,
    private val meetUrl: MutableState<String>,
    private val scope: CoroutineScope,
    private val error: MutableState<String?>,
    private val classId: String,
    private val title: MutableState<String>
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition only when the flags report no change and the composer permits
        // skipping.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (running != null) {
            Button(
                onClick = OpenRunningSessionAction(onOpenSession, running),
                content = LiveComposableSingletons.lambda_5
            )
        } else {
            Button(
                onClick = StartSessionClick(scope, busy, error, onOpenSession, classId, title, meetUrl),
                enabled = !busy.value && validateMeetUrl(meetUrl.value) == null,
                content = BusyButtonContent(busy)
            )
        }
    }
}
