@file:JvmName("AttemptTitleBuilder")

package com.belsavia.smasapp.ui.admin.recyclebin

import app.dto.RecycleBinItem
import java.util.Locale

// Static user-facing strings and helpers for the Recycle Bin.

const val RECYCLE_BIN_RETENTION_DAYS: Int = 30
/**
 * Confirmation word the user types; compare it against the value held in DialogMessage's typed
 * state.
 */
const val RECYCLE_BIN_CONFIRM: String = "DELETE"

const val MOVE_TO_RECYCLE_BIN_TITLE: String = "Move to Recycle Bin?"
const val MOVE_TO_RECYCLE_BIN_BUTTON: String = "Move to Bin"

fun moveToBinMessage(what: String): String =
    "$what will be moved to the Recycle Bin. You can restore it from " +
        "More > Recycle Bin for $RECYCLE_BIN_RETENTION_DAYS days."

/**
 * A count of zero or less omits the results clause, e.g. (2, "Quiz 1") gives "\"Quiz 1\" and its 2
 * student results".
 */
fun confirmDeleteMessage(submissionsCount: Int, title: String): String {
    return if (submissionsCount > 0) {
        "\"$title\" and its ${pluralize(submissionsCount, "student result")}"
    } else {
        "\"$title\""
    }
}

/**
 * Distinct recycle-bin item types present in [items], mapped to the filter
 * chips worth showing. [RecycleBinFilter.All] is always included, even for
 * an empty bin.
 */
fun filterByItemTypes(items: List<RecycleBinItem>): List<RecycleBinFilter> {
    // Null types are dropped, so items without a type only ever show under All.
    val types = items.mapNotNull { it.item_type }.toSet()
    // Chips keep enum declaration order, not the order items appear in.
    return RecycleBinFilter.entries.filter { it == RecycleBinFilter.All || types.contains(it.itemType) }
}

/**
 * Appends a plain "s" for any count but 1, so 0 gives "0 results"; it suits only regular nouns.
 */
fun pluralize(count: Int, singular: String): String =
    if (count == 1) "1 $singular" else "$count ${singular}s"

fun formatSize(bytes: Long): String {
    return when {
        bytes < 1024L -> "less than 1 KB"
        // Rounds to the nearest KB: 1536 bytes gives 2 KB, 1535 gives 1 KB.
        bytes < 1024L * 1024L -> "${(bytes + 512L) / 1024L} KB"
        // Locale.ENGLISH pins the decimal separator to "." — the default
        // locale would render "12,3 MB" on comma-decimal locales.
        else -> "%.1f MB".format(Locale.ENGLISH, bytes.toDouble() / (1024.0 * 1024.0))
    }
}
