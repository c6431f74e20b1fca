/*
 * Wraps a single quiz id, the only field of this request.
 */
package com.belsavia.smasapp.data.model

data class TosLinkQuizRequest(
    val quiz_id: Int,
)
