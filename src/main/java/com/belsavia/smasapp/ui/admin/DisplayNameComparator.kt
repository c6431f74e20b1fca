/*
 * Orders list options alphabetically by the name they show, ignoring case.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ListOption
import java.util.Comparator
import java.util.Locale

internal class DisplayNameComparator : Comparator<ListOption> {
    override fun compare(t1: ListOption, t2: ListOption): Int {
        // A blank full_name falls back to username, and Locale.ROOT keeps lowercasing the same on
        // every device. For example, "Bob" against a blank name with username "alice" compares
        // "bob" with "alice".
        val leftName = (t1.full_name.takeUnless { it.isBlank() } ?: t1.username).lowercase(Locale.ROOT)
        val rightName = (t2.full_name.takeUnless { it.isBlank() } ?: t2.username).lowercase(Locale.ROOT)
        return compareValues(leftName, rightName)
    }
}
