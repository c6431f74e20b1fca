/*
 * Share result with a link that defaults to empty and an optional post.
 */
package com.belsavia.smasapp.data.model

data class ClassPostShareResponse(
    val success: Boolean,
    val message: String? = null,
    val share_url: String = "",
    val post: StudentClassPost? = null,
)
