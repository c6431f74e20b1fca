/*
 * Draws a row of status chips, showing a red LIVE chip or an Ended chip followed by the online
 * count read from the shared state response.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dto.LiveSession
import app.dto.LiveSessionStateResponse

class SessionStatusHeader(
    private val session: LiveSession?,
    private val state: MutableState<LiveSessionStateResponse?>
) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null session shows neither status chip, and any non-null status other than "live"
            // is shown as Ended.
            if (session?.status == "live") LabelChip("● LIVE", Color(0xFFE5484D))
            else if (session != null) LabelChip("Ended")
            // Until a state response arrives, the count reads "0 online".
            LabelChip("${state.value?.onlineCount ?: 0} online")
        }
    }
}
