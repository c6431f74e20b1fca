/*
 * Orders chat recipients by the given comparator first and breaks only its ties by full name,
 * lowercased, so "amy" and "Amy" compare equal.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ChatRecipientItem

class CaseInsensitiveComparator2(private val thisBy: java.util.Comparator<ChatRecipientItem>) : java.util.Comparator<ChatRecipientItem> {
    override fun compare(a: ChatRecipientItem, b: ChatRecipientItem): Int {
        val primary = thisBy.compare(a, b)
        return if (primary != 0) primary else compareValues(
            a.fullName.lowercase(),
            b.fullName.lowercase()
        )
    }
}
