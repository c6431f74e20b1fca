/*
 * Matches class students whose status, trimmed and compared in any letter case, is "active", e.g.
 * " Active ".
 */
package com.belsavia.smasapp

import app.dto.EducatorClassStudent
import kotlin.jvm.internal.Lambda

object ActiveStatusPredicate : Lambda<Boolean>(1), (EducatorClassStudent) -> Boolean {
    override fun invoke(it: EducatorClassStudent): Boolean {
        return it.status.trim().equals("active", ignoreCase = true)
    }
}
