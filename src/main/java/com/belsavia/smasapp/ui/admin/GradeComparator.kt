/*
 * Comparator for recipients that chooses one level field for each recipient from its levelType
 * before comparing them.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Comparator
import model.Recipient

// Orders recipients by level, highest first
public class GradeComparator : Comparator<Recipient> {
    override fun compare(p1: Recipient, p2: Recipient): Int {
        val left = p1
        val right = p2
        // Right is passed first to reverse the order, so levels 3 and 5 sort as 5 then 3; a
        // levelType of 2 or more uses gradeLevel, and lower values use yearLevel.
        return compareValues(
            if (right.levelType >= 2) right.gradeLevel else right.yearLevel,
            if (left.levelType >= 2) left.gradeLevel else left.yearLevel,
        )
    }
}
