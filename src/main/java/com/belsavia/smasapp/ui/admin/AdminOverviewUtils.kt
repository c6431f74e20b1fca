/*
 * Small helpers for the admin overview: an accessor for a static composition local, a copy of a
 * dashboard response with its recent activity dropped (null stays null), and a normalized two-part
 * cache key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.staticCompositionLocalOf
import app.dto.AdminMobileDashboardResponse
import java.util.Locale

private val LocalOverviewInvalidation = staticCompositionLocalOf(ResetStateProvider)

fun getLocalOverviewInvalidation() = LocalOverviewInvalidation

fun resetTextStyleMetrics(response: AdminMobileDashboardResponse?): AdminMobileDashboardResponse? {
    return response?.copy(recentActivity = null)
}

/** Builds a "first|second" key from trimmed, lower-cased parts; null when both are blank. */
fun makeCacheKey(first: String?, second: String?): String? {
    val firstKey = first?.trim()?.lowercase(Locale.ROOT) ?: ""
    val secondKey = second?.trim()?.lowercase(Locale.ROOT) ?: ""
    // For example (" Math ", null) gives "math|", while ("  ", null) gives null.
    return if (firstKey.isNotEmpty() || secondKey.isNotEmpty()) "$firstKey|$secondKey" else null
}
