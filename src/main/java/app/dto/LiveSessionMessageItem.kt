/*
 * One live-session chat message; omitted fields default to empty, zero, false or the student role.
 */
package app.dto

data class LiveSessionMessageItem(
    val id: Int = 0,
    val sender_username: String = "",
    val sender_name: String = "",
    val sender_photo: String = "",
    val sender_role: String = "student",
    val text: String = "",
    val pinned: Boolean = false,
    val created_at: String? = null
)
