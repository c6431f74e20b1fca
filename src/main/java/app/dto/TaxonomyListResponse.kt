/*
 * Response wrapper in which message defaults to null and items to an empty list.
 */
package app.dto

data class TaxonomyListResponse(
    val success: Boolean,
    val message: String? = null,
    val items: List<TaxonomyItem> = emptyList()
)
