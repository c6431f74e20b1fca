/*
 * Draws the body of one chat message card as a column with three parts: a header row, the message
 * text and at most one attachment area. The header row holds a pill-shaped sender tag, then either
 * a sending spinner or a timestamp, then an optional private marker. The attachment area takes the
 * first case that matches: a resolved attachment URL, a local image URI while the message is
 * pending, a pending attachment name shown as a label, or nothing. All colors and the pending and
 * private flags come from the constructor, so the caller decides the styling for each message.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.common.AvatarCache
import com.belsavia.smasapp.ui.common.ImageAttachmentPreview
import kotlin.jvm.internal.Lambda

class MessageCardContent(
    private val msg: ChatMessage,
    private val messageTextColor: Color,
    private val actionTextColor: Color,
    private val isPending: Boolean,
    private val pendingImageUri: String?,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val metaTextColor: Color,
    private val isPrivate: Boolean,
    private val senderTagColor: Color,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(traceInSpan: ColumnScope) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 12.dp, vertical = 10.dp),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 999.dp corner radius is larger than any tag height, so the surface is drawn as
                // a full pill. Its fill is the background color at 30% alpha, set off by a 1.dp
                // border.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = backgroundColor.copy(alpha = 0.30f),
                    border = BorderStroke(1.dp, borderColor),
                    content = {
                        SenderTagContent(msg, senderTagColor).invoke(composer, 0)
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A pending message shows a spinner and "Sending..." in place of its timestamp, so
                // it never shows a time before the message is sent.
                if (isPending) {
                    // Each branch of this if opens its own replaceable group with a distinct key.
                    // This lets Compose replace the spinner UI with the timestamp UI cleanly when
                    // isPending changes.
                    composer.startReplaceableGroup(1245242526)
                    CircularProgressIndicator(
                        modifier = Modifier.size(10.dp),
                        color = metaTextColor,
                        strokeWidth = 1.5.dp,
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        "Sending...",
                        color = metaTextColor,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1245835711)
                    val timestampLabel = msg.getTimestampLabel()
                    // A blank label, for example "" or "   ", shows "Date unavailable" so the
                    // header never has an empty slot.
                    Text(
                        if (timestampLabel.isBlank()) "Date unavailable" else timestampLabel,
                        color = metaTextColor,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    composer.endReplaceableGroup()
                }
                // This group opens whether or not isPrivate is set, so the slot structure stays
                // the same in both cases.
                composer.startReplaceableGroup(-1760916129)
                if (isPrivate) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        "PRIVATE",
                        color = actionTextColor,
                        style = MaterialTheme.typography.labelSmall,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                composer.endReplaceableGroup()
            }
            Spacer(modifier = Modifier.height(8.dp))
            LinkifiedText(
                msg.getContent(),
                messageTextColor,
                MaterialTheme.typography.bodyMedium,
                actionTextColor,
            )
            // A resolved attachment URL takes priority over the pending cases. A pending message
            // whose attachment has already resolved shows the real preview, not the local image.
            val resolveChatAttachmentUrl =
                AvatarCache.resolveChatAttachmentUrl(msg.getAttachmentUrl())
            if (resolveChatAttachmentUrl != null) {
                composer.startReplaceableGroup(666386080)
                Spacer(modifier = Modifier.height(8.dp))
                ImageAttachmentPreview(
                    resolveChatAttachmentUrl,
                    msg.getAttachmentName(),
                    msg.getAttachmentKind(),
                    actionTextColor,
                )
                composer.endReplaceableGroup()
            } else if (isPending && pendingImageUri != null) {
                composer.startReplaceableGroup(666840602)
                Spacer(modifier = Modifier.height(8.dp))
                // The fallback text keeps the image's content description non-null when the
                // message has no attachment name.
                val attachmentName = msg.getAttachmentName() ?: "Image being sent"
                AsyncImage(
                    model = pendingImageUri,
                    contentDescription = attachmentName,
                    modifier =
                        Modifier
                            .size(180.dp, 140.dp)
                            .clip(RoundedCornerShape(10.dp)),
                    contentScale = ContentScale.Crop,
                )
                composer.endReplaceableGroup()
            } else if (isPending &&
                !msg.getAttachmentName().isNullOrBlank()
            ) {
                composer.startReplaceableGroup(667428548)
                Spacer(modifier = Modifier.height(8.dp))
                PendingAttachmentLabel(msg.getAttachmentName(), null, null, null)
                composer.endReplaceableGroup()
            } else {
                // The empty group keeps group bookkeeping the same when no attachment area is
                // drawn.
                composer.startReplaceableGroup(667722614)
                composer.endReplaceableGroup()
            }
        }
    }
}
