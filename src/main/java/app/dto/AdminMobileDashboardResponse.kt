/*
 * Carries the admin mobile dashboard payload as one data class: admin identity and avatar framing,
 * server time, license status, stats, notifications, subject summary and pending retake requests.
 */
package app.dto

/**
 * Only success and admin_username are required; every other property has a default, with the
 * avatar at 50, 50 and scale 1 and the lists empty.
 */
data class AdminMobileDashboardResponse(
    val success:             Boolean,
    val admin_username:      String,
    val admin_display_name:  String? = null,
    val admin_avatar_url:    String? = null,
    val admin_avatar_pos_x:  Float              = 50f,
    val admin_avatar_pos_y:  Float              = 50f,
    val admin_avatar_scale:  Float              = 1f,
    val admin_full_name:     String?            = null,
    val admin_designation:   String?            = null,
    val server_now:          String?            = null,
    val license_status:      String?            = null,
    val stats:               AdminMobileStats   = AdminMobileStats(),
    val recent_notifications: List<AdminNotificationItem>  = emptyList(),
    val subject_summary:     List<Any>          = emptyList(),
    val pending_retake_requests: List<AdminRetakeRequestItem> = emptyList()
)
