/*
 * Builds a callback that, when invoked, stores this message's id as the one being reported.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem

internal fun ReportingMessageIdSetter(
    msg: AnnouncementItem,
    reportingMessageId: MutableState<Int?>
): () -> Unit = {
    reportingMessageId.value = msg.id
}
