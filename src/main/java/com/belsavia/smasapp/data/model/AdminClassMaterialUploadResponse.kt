/*
 * Pairs a success flag with an optional material and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminClassMaterialUploadResponse(
    val success: Boolean,
    val material: AdminClassMaterialItem? = null,
    val message: String? = null,
)
