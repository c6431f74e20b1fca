/*
 * Holds an avatar's position string and scale factor for a username, which is empty by default.
 */
package com.belsavia.smasapp.data.model

data class AvatarFramingUpdate(
    val username: String = "",
    val avatar_position: String,
    val avatar_scale: Float
)
