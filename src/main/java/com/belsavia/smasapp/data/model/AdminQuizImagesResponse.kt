/*
 * Holds a success flag; absent images default to an empty list, and an absent URL or message to
 * null.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizImagesResponse(
    val success: Boolean,
    val images: List<String> = emptyList(),
    val image_url: String? = null,
    val message: String? = null
)
