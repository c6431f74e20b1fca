/*
 * Renders one live-session chat message as a bubble inside a lazy list item, picking the message
 * by the index the list passes in. The sender is compared with myUsername to decide whether the
 * bubble is the viewer's own. Own bubbles align right with a dark fill and white text. Others
 * align left with an avatar, the sender's name and a fill that differs for educators. A long press
 * is wired up only when onLongPress is given, and it receives the pressed message.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.ui.common.AvatarCache
import app.dto.LiveSessionMessage
import icons.pinIcon
import util.formatTime

class ParticipantItem(
    private val items: List<LiveSessionMessage>,
    private val myUsername: String,
    private val onLongPress: Function1<LiveSessionMessage, Unit>?,
) {

    /**
     * The opt-in covers the combinedClickable call used for long presses below.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index is used directly, so items must hold an entry at that position or this throws.
        val message = items[index]
        // Case is ignored, so "tutor1" and "TUTOR1" both count as the viewer; this flag drives
        // alignment, colours, and whether the avatar and name appear.
        val isMe = message.senderUsername.equals(myUsername, ignoreCase = true)
        // Unlike the username check, this match is exact and case-sensitive, so only the lowercase
        // string educator counts.
        val isEducator = message.senderRole == "educator"
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isMe) Arrangement.End else Arrangement.Start,
        ) {
            // Only other people's messages get a 30 dp avatar and a 6 dp gap before the bubble;
            // own messages sit flush against the end.
            if (!isMe) {
                AvatarCache.avatarImage(
                    message.senderUsername,
                    message.senderName,
                    message.senderPhoto,
                    Modifier.size(30.dp),
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            // Width is capped at 290 dp. The fill is chosen in the order own, then educator, then
            // everyone else, so an educator's own message still gets the own colour. Padding comes
            // after background and click, so both the fill and the press area cover the padded
            // space.
            Column(
                modifier = Modifier
                    .widthIn(max = 290.dp)
                    .background(
                        if (isMe) Color(0xFF3B2A7A) else if (isEducator) Color(0xFFFFF1E4) else Color(0xFFF1F3F7),
                        RoundedCornerShape(14.dp),
                    )
                    .then(
                        if (onLongPress != null) {
                            // combinedClickable needs an onClick, so an empty one is passed and
                            // only the long click acts; with no callback the plain Modifier adds
                            // no click handling.
                            Modifier.combinedClickable(
                                onClick = {},
                                onLongClick = { onLongPress(message) },
                            )
                        } else {
                            Modifier
                        },
                    )
                    .padding(horizontal = 11.dp, vertical = 7.dp),
            ) {
                // The name line is shown only for others. Educators get " · Educator" appended and
                // the accent colour, so a sender named Sam reads "Sam · Educator".
                if (!isMe) {
                    Text(
                        text = message.senderName + if (isEducator) " \u00b7 Educator" else "",
                        color = if (isEducator) LiveAccent else LiveMuted,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Text(
                    text = message.text,
                    color = if (isMe) Color.White else LiveInk,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The pin icon appears only on pinned messages; it is tinted full white on own
                    // bubbles and muted otherwise.
                    if (message.pinned) {
                        Icon(
                            pinIcon(),
                            contentDescription = "Pinned",
                            modifier = Modifier.size(11.dp),
                            tint = if (isMe) Color.White else LiveMuted,
                        )
                    }
                    // On own bubbles the time is white at 75% opacity, so it reads softer than the
                    // message text above it.
                    Text(
                        text = formatTime(message.createdAt),
                        color = if (isMe) Color.White.copy(alpha = 0.75f) else LiveMuted,
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}
