/*
 * Renders the body of one message card in a thread: a pill badge, the message text, an optional
 * attachment preview from the server, an optional pending local attachment, and then either a
 * Sending... indicator or a timestamp. Colors switch on isFromAdmin, with white text on admin
 * messages, and paddings and font sizes shrink when isSmallHeight is set. The timestamp is worked
 * out on every composition from item.dateCreated through parseDate and formatter. It falls into
 * one of four bands: today, yesterday, earlier this year, or older.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belsavia.smasapp.ui.common.ImageAttachmentPreview
import com.belsavia.smasapp.ui.common.resolveChatAttachmentUrl
import app.dto.AdminMessageThreadItem
import java.util.Calendar
import java.util.Locale

private class ItemCardContent(
    private val isSmallHeight: Boolean,
    private val isFromAdmin: Boolean,
    private val item: AdminMessageThreadItem,
    private val pendingAttachmentLabel: String?,
    private val pendingImageUri: String?,
    private val isPending: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Column(
                modifier = Modifier.padding(
                    horizontal = if (isSmallHeight) 10.dp else 14.dp,
                    vertical = if (isSmallHeight) 8.dp else 10.dp
                )
            ) {
                // A corner radius of 999 dp makes a full pill shape at any badge size.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = if (isFromAdmin) Color.White.copy(alpha = 0.16f) else badgeSurfaceColor(),
                    content = ItemBadgeContent(item, isFromAdmin)
                )
                MessageText(
                    item.message,
                    if (isFromAdmin) Color.White else primaryTextColor(),
                    if (isSmallHeight) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                    if (isFromAdmin) Color.White else accentColor()
                )
                // The preview and its spacer appear only when resolveChatAttachmentUrl returns a
                // non-null URL; otherwise both are skipped.
                resolveChatAttachmentUrl(item.attachmentUrl)?.let { resolvedUrl ->
                    Spacer(modifier = Modifier.height(8.dp))
                    ImageAttachmentPreview(
                        imageUrl = resolvedUrl,
                        attachmentName = item.attachmentName,
                        attachmentKind = item.attachmentKind,
                        contentColor = if (isFromAdmin) Color.White else accentColor()
                    )
                }
                // A pending attachment shows as a 180x140 dp cropped thumbnail when a local image
                // URI exists, otherwise as a text label; without a label neither shows, even if
                // pendingImageUri is set.
                if (pendingAttachmentLabel != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    if (pendingImageUri != null) {
                        AsyncImage(
                            model = pendingImageUri,
                            contentDescription = pendingAttachmentLabel,
                            modifier = Modifier
                                .size(180.dp, 140.dp)
                                .clip(RoundedCornerShape(10)),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        PendingLabel(pendingAttachmentLabel)
                    }
                }
                // While pending, the spinner and Sending... take the timestamp's place, so the two
                // never show together.
                if (isPending) {
                    Row(
                        modifier = Modifier.padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(10.dp),
                            color = metaTextColor(isFromAdmin),
                            strokeWidth = 1.5.dp
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            "Sending...",
                            color = metaTextColor(isFromAdmin),
                            fontSize = if (isSmallHeight) 9.sp else 10.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                } else {
                    // return@run leaves only this run block, giving the fallback string as
                    // timestampText.
                    val timestampText = run {
                        val rawCreatedAt = item.dateCreated
                        // A non-null result is used as epoch milliseconds for the Calendar below;
                        // null means the raw value could not be turned into a time.
                        val parsed = rawCreatedAt.parseDate()
                        if (parsed == null) {
                            // Falls back to the trimmed raw string, or to "Date unavailable" when
                            // it is null, empty or whitespace only.
                            val fallbackDate = rawCreatedAt
                                ?.trim()
                                .orEmpty()
                                .takeIf { it.isNotBlank() }
                                ?: "Date unavailable"
                            return@run fallbackDate
                        }
                        // Each Calendar uses the default time zone, so today and yesterday are
                        // judged in the device's local time.
                        val today = Calendar.getInstance()
                        val target = Calendar.getInstance().apply {
                            timeInMillis = parsed
                        }
                        // Calendar.add carries across the year boundary, so on January 1 yesterday
                        // is December 31 of the prior year, which the YEAR comparison below
                        // respects.
                        val yesterday = Calendar.getInstance().apply {
                            add(Calendar.DAY_OF_YEAR, -1)
                        }
                        // h:mm a gives a 12-hour time such as 9:07 AM, which the Today and
                        // Yesterday labels use.
                        val timePart = formatter(
                            "h:mm a",
                            Locale.getDefault()
                        ).format(parsed)
                        // Branches are tried in order. For example, a message from two days ago in
                        // the current year reaches the third branch and reads like Mar 3, 4:05 PM,
                        // while one from a past year also includes the year.
                        when {
                            target.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                                target.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) ->
                                "Today, $timePart"

                            target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                                target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) ->
                                "Yesterday, $timePart"

                            target.get(Calendar.YEAR) == today.get(Calendar.YEAR) -> {
                                val datePart = formatter("MMM d, h:mm a",
                                    Locale.getDefault()
                                ).format(parsed)
                                datePart
                            }

                            else -> {
                                val datePart = formatter("MMM d, yyyy, h:mm a",
                                    Locale.getDefault()
                                ).format(parsed)
                                datePart
                            }
                        }
                    }
                    // Uses the same color, size and style as the Sending... label that it
                    // replaces.
                    Text(
                        timestampText,
                        color = metaTextColor(isFromAdmin),
                        fontSize = if (isSmallHeight) 9.sp else 10.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
    }
}
