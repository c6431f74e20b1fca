/*
 * Holds one taxonomy entry with id 0 and an empty name by default; code, domain_id and topic_id
 * are nullable.
 */
package app.dto

data class TaxonomyItem(
    val id: Int = 0,
    val name: String = "",
    val code: String? = null,
    val domain_id: Int? = null,
    val topic_id: Int? = null
)
