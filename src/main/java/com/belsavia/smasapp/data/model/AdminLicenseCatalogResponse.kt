/*
 * Wraps a catalog result: a required success flag, a plan list that defaults to empty, and an
 * optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseCatalogResponse(
    val success: Boolean,
    val plans: List<AdminLicenseCatalogItem> = emptyList(),
    val message: String? = null
)
