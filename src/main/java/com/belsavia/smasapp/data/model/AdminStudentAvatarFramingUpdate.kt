/*
 * Pairs an avatar position string with a scale; neither has a default.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentAvatarFramingUpdate(
    val avatar_position: String,
    val avatar_scale: Float
)
