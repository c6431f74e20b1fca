/*
 * Only username has a default, an empty string; position and scale must always be supplied.
 */
package app.dto

data class AvatarFramingUpdate(
    val username: String = "",
    val avatar_position: String,
    val avatar_scale: Float
)
