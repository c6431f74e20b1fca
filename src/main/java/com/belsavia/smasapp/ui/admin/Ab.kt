/*
 * Returns a click handler that sets the live session id to the first entry in educatorLiveNow; the
 * list must be non-empty when the handler runs, since first() throws on an empty list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionListItem
import com.belsavia.smasapp.ui.live.LiveSessionState

internal fun EducatorLiveNowAction(
    educatorLiveNow: MutableState<List<LiveSessionListItem>>
): () -> Unit = { LiveSessionState.setSessionId(educatorLiveNow.value.first().id) }
