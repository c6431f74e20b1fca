/*
 * Requires an action string; comment_id defaults to null when not given.
 */
package app.dto

data class ClassContentModerateRequest(
    val action: String,
    val comment_id: String? = null
)
