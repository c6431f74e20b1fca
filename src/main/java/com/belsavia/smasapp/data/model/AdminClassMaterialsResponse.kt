/*
 * Pairs a success flag with a material list, empty by default, and a message.
 */
package com.belsavia.smasapp.data.model

data class AdminClassMaterialsResponse(
    val success: Boolean,
    val materials: List<AdminClassMaterialItem> = emptyList(),
    val message: String? = null,
)
