/*
 * Result of a taxonomy list request, with items defaulting to an empty list.
 */
package com.belsavia.smasapp.data.model

data class TaxonomyListResponse(
    val success: Boolean,
    val message: String? = null,
    val items: List<TaxonomyItem> = emptyList()
)
