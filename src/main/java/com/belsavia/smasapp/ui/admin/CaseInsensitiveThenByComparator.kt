/*
 * Orders chat recipients by the supplied comparator and breaks its ties by username, ignoring
 * case.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ChatRecipientItem
import java.util.Comparator
import java.util.Locale

class CaseInsensitiveThenByComparator(
    private val thenBy: Comparator<ChatRecipientItem>,
) : Comparator<ChatRecipientItem> {
    /**
     * Example: if thenBy returns 0 for "bob" and "Alice", comparing "bob" with "alice" makes Alice
     * sort first.
     */
    override fun compare(a: ChatRecipientItem, b: ChatRecipientItem): Int =
        thenBy.compare(a, b).takeIf { it != 0 }
            ?: a.username.lowercase(Locale.ROOT).compareTo(b.username.lowercase(Locale.ROOT))
}
