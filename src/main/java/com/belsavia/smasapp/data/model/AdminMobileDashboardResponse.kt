/*
 * Carries the admin dashboard payload: profile, avatar framing, server time, license status, stats
 * and three lists; only success and admin_username lack defaults.
 */
package com.belsavia.smasapp.data.model

data class AdminMobileDashboardResponse(
    val success: Boolean,
    val admin_username: String,
    val admin_display_name: String? = null,
    val admin_avatar_url: String? = null,
    val admin_avatar_pos_x: Float = 50f,
    val admin_avatar_pos_y: Float = 50f,
    val admin_avatar_scale: Float = 1.0f,
    val admin_full_name: String? = null,
    val admin_designation: String? = null,
    val server_now: String? = null,
    val license_status: String? = null,
    val stats: AdminMobileStats = AdminMobileStats(),
    val recent_notifications: List<AdminNotificationItem> = emptyList(),
    val subject_summary: List<AdminMobileSubjectSummaryItem> = emptyList(),
    val pending_retake_requests: List<AdminRetakeRequestItem> = emptyList(),
)
