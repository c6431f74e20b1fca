/*
 * Builds the content of a notice that says how many unsaved scores were restored from the phone,
 * with a button beside the message. The restored, drafts and saved maps and the visibility flag
 * are not read here. They are handed unchanged to the RestoreDraftsAction that becomes the
 * button's click handler.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.dp

/**
 * restoredStillPending is used only for the message text; it is not derived from the restored map
 * here.
 */
internal fun RestoredScoresNoticeContent(
    restoredStillPending: Int,
    restored: Map<Int, String>,
    drafts: SnapshotStateMap<Int, String>,
    saved: Map<Int, Double?>,
    restoredNoticeVisible: MutableState<Boolean>,
): @Composable () -> Unit = {
    androidx.compose.foundation.layout.Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 4.dp,
                end = 4.dp,
                bottom = 4.dp,
            ),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // Singular only for exactly one: 1 gives "1 unsaved score restored…", 3 gives "3 unsaved
        // scores restored…", and 0 would read "0 unsaved scores…".
        val text = if (restoredStillPending == 1) {
            "1 unsaved score restored from this phone."
        } else {
            "$restoredStillPending unsaved scores restored from this phone."
        }
        // Weight 1 lets the message take all the width the button leaves, so a long message wraps
        // instead of crowding the button.
        Text(
            text = text,
            fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
            fontStyle = null,
            fontWeight = null,
            fontFamily = null,
            letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
            textDecoration = null,
            textAlign = null,
            lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
            softWrap = true,
            maxLines = Int.MAX_VALUE,
            minLines = 1,
            modifier = androidx.compose.ui.Modifier.weight(1f),
            color = androidx.compose.ui.graphics.Color(0xFF5C4300),
            style = MaterialTheme.typography.bodySmall,
        )
        // The button's label comes from DiscardButtonLabel.
        Button(
            enabled = true,
            modifier = androidx.compose.ui.Modifier,
            border = null,
            contentPadding = ButtonDefaults.ContentPadding,
            onClick = RestoreDraftsAction(
                restored = restored,
                drafts = drafts,
                saved = saved,
                restoredNoticeVisible = restoredNoticeVisible,
            ),
            content = DiscardButtonLabel,
        )
    }
}
