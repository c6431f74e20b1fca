/*
 * Request body that carries only the is_visible flag to set on a quiz.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizVisibilityUpdateRequest(
    val is_visible: Boolean
)
