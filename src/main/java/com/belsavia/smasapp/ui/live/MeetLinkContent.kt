/*
 * Shows the current meet link text as a meet code if MeetLinkParser can extract one, otherwise as
 * the URL that buildMeetUrl makes from it.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import app.avatar.MeetLinkParser

class MeetLinkContent(
    private val meetUrlState: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val display = MeetLinkParser.extractMeetCode(meetUrlState.value)
            ?: MeetLinkParser.buildMeetUrl(meetUrlState.value)
        if (display != null) {
            Text(text = display)
        }
    }

    /**
     * Forwards the composer and change flags straight to the content lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
