/*
 * Renders one card per participant inside a lazy list. The class is itself a LazyListScope
 * function, so an instance can be handed directly to a lazy list as its content. invoke adds one
 * item per person, keyed by id. Each card shows the avatar with a presence dot, the name and a
 * status line, and ends with the caller's actions slot for that person.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dto.LiveSessionParticipantItem
import com.belsavia.smasapp.ui.common.AvatarCache
import app.avatar.JoinedAtFormatter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class PeopleListContent(
    private val people: List<LiveSessionParticipantItem>,
    private val actions: @Composable (LiveSessionParticipantItem) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * people is fixed at construction, so showing a changed list requires a new instance.
     */
    override fun invoke(scope: LazyListScope) {
        // Keys must be unique, because two participants with the same id make the lazy list throw.
        // Keying by id also lets a row keep its state when people above it are added or removed.
        scope.items(
            items = people,
            key = { it.id },
        ) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF6F8FB), RoundedCornerShape(12.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A Box stacks its children in order, so the dot declared after the avatar is
                // drawn on top of it.
                Box {
                    AvatarCache.avatarImage(
                        profilePicture = item.profilePicture,
                        fullName = item.fullName,
                        username = item.username,
                        modifier = Modifier.size(38.dp),
                    )
                    // Presence dot in the avatar's bottom-right corner
                    Box(
                        Modifier
                            .align(Alignment.BottomEnd)
                            .size(11.dp)
                            .background(
                                Color(if (item.isOnline) 0xFF22A55A else 0xFFB0B8C6),
                                CircleShape,
                            ),
                    )
                }
                // weight(1f) gives this column all the width left over after the avatar and the
                // actions, so a long name is cut off with an ellipsis rather than pushing the
                // actions out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    Text(
                        item.fullName,
                        color = LiveInk,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val status = if (item.isOnline) "Online" else "Away"
                    // Null parts are dropped before joining. For example, an online, muted person
                    // with no join time and no raised hand shows "Online · muted". Only a
                    // handState of exactly "raised" adds the hand marker.
                    Text(
                        listOf(
                            status,
                            item.firstJoinedAt?.let { "joined ${JoinedAtFormatter.format(it)}" },
                            if (item.isMuted) "muted" else null,
                            if (item.handState == "raised") "✋ raised" else null,
                        ).filterNotNull().joinToString(" · "),
                        color = LiveMuted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The actions slot is called last, so its content sits at the right end of the
                // row.
                actions(item)
            }
        }
    }
}
