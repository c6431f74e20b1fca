/*
 * Holds a class's practice coverage settings; every field has a default, e.g. disabled, five
 * questions per session, language "en".
 */
package com.belsavia.smasapp.data.model

data class ClassPracticeCoverageInfo(
    val academic_domain: TaxonomyItem? = null,
    val academic_topic: TaxonomyItem? = null,
    val academic_competency: TaxonomyItem? = null,
    val is_enabled: Boolean = false,
    val questions_per_session: Int = 5,
    val language: String = "en"
)
