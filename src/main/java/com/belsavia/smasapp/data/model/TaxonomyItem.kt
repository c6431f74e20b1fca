/*
 * One taxonomy entry with an id and name, and optional code, domain_id and topic_id.
 */
package com.belsavia.smasapp.data.model

data class TaxonomyItem(
    val id: Int = 0,
    val name: String = "",
    val code: String? = null,
    val domain_id: Int? = null,
    val topic_id: Int? = null
)
