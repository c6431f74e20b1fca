/*
 * Renders one announcement as a chat-style row by turning the raw item into a ChatMessage with a
 * role and a readable time label. The pin toggle goes through onPinMessage, whose callback
 * replaces the shared messages state. The report action stores the item id in reportingMessageId.
 * When the links filter is active, each link found in the text also becomes a button that opens
 * it. The private helpers parse the stored date string against several patterns and then label it
 * relative to the current day.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class MessageRowItem(
    private val items: MutableList<AnnouncementItem>,
    private val normalizedUsername: String,
    private val onPinMessage: (AnnouncementItem, Boolean, (List<ChatMessage>) -> Unit) -> Unit,
    private val reportingMessageId: MutableState<Int?>,
    private val messages: MutableState<List<ChatMessage>>,
    private val selectedFilter: MutableState<String?>,
    private val context: Context,
    private val colors: ColorScheme
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The index comes from the list's item call and must be valid for items, or this lookup
        // throws.
        val item = items[index]
        // A failure while reading the sender or the message falls back to an empty string so the
        // row still renders.
        val sender = runCatching { item.sender_username }.getOrDefault("")
        val messageText = runCatching { item.message }.getOrDefault("")
        val trimmedSender = sender.trim()
        val userNorm = trimmedSender.lowercase(Locale.ROOT)
        // The role is based on the trimmed, lower-cased sender, and normalizedUsername must
        // already be in that form to match. For example, " Admin " becomes "admin" and gets the
        // admin role unless it equals normalizedUsername, which is checked first.
        val role = when (userNorm) {
            normalizedUsername -> "own"
            "admin" -> "admin"
            else -> "student"
        }
        // The shown sender keeps its original spacing and case. A date that is missing, or one
        // that cannot be parsed, is shown as "Date unavailable".
        val rowMessage = ChatMessage(
            id = item.id,
            sender = sender,
            text = messageText,
            role = role,
            timeLabel = item.date_created?.trim()
                ?.formatConversationRowTime()
                ?: "Date unavailable",
            attachmentUrl = item.attachment_url,
            attachmentName = item.attachment_name,
            attachmentKind = item.attachment_kind,
            isPrivate = item.is_private
        )
        ChatMessageRow(
            message = rowMessage,
            isConversationPinned = item.is_pinned,
            onTogglePin = { shouldPin ->
                onPinMessage(item, shouldPin) { updatedMessages ->
                    messages.value = updatedMessages
                }
            },
            // Own messages cannot be reported
            onReport = if (role == "own") null else {
                { reportingMessageId.value = item.id }
            }
        )
        // Link buttons appear only under the "links" filter, one for each link that extractLinks
        // finds in the message text.
        if (selectedFilter.value == "links") {
            extractLinks(messageText).forEach { link ->
                TextButton(
                    onClick = {
                        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                    }
                ) {
                    Text(text = link, color = colors.primary)
                }
            }
        }
    }
}

// Returns null when the timestamp cannot be parsed.
private fun String.formatConversationRowTime(): String? {
    // Returns null when parsing fails, so the caller shows its fallback label.
    val date = parseMessageDate() ?: return null
    val now = Calendar.getInstance()
    val messageTime = Calendar.getInstance()
    messageTime.time = date
    val yesterday = Calendar.getInstance()
    // Yesterday is the current time moved back one day, and both year and day of year are
    // compared. Because of this, a message from the last day of one year still reads "Yesterday"
    // on the first day of the next.
    yesterday.add(Calendar.DAY_OF_YEAR, -1)
    // Time text follows the device locale, for example "9:05 AM".
    val timeText = SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
    val sameYear = now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)
    // Cases are checked in order: same day as now, then same day as yesterday, then same year, and
    // otherwise the full date with its year.
    return when {
        messageTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            messageTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> "Today, $timeText"
        messageTime.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            messageTime.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "Yesterday, $timeText"
        sameYear -> SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(date)
        else -> SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.getDefault()).format(date)
    }
}

// Tries the raw value and an ISO-style variant against each supported pattern.
private fun String.parseMessageDate(): Date? {
    // An empty string, which can follow the caller's trim, returns null at once.
    if (isEmpty()) return null
    // A value without a T is also tried with each space replaced by T. distinct drops the second
    // candidate when the value already contains a T.
    val candidates = listOf(this, if (contains('T')) this else replace(' ', 'T')).distinct()
    // DateFormat.parse accepts a matching prefix, so the most specific patterns come first.
    // Otherwise a value with milliseconds or an offset could match a shorter pattern and lose
    // those fields.
    val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss"
    )
    for (candidate in candidates) {
        for (pattern in patterns) {
            // A failed parse throws, and the empty catch moves on to the next pattern.
            try {
                val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them over.
                format.isLenient = false
                val date = format.parse(candidate)
                if (date != null) {
                    return date
                }
            } catch (e: Exception) {
            }
        }
    }
    // Returned only when no candidate matches any pattern.
    return null
}
