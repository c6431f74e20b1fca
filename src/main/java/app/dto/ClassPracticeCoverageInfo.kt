/*
 * Class practice settings: optional domain, topic and competency; disabled by default, five
 * questions per session, language "en".
 */
package app.dto

data class ClassPracticeCoverageInfo(
    val academic_domain: TaxonomyItem? = null,
    val academic_topic: TaxonomyItem? = null,
    val academic_competency: TaxonomyItem? = null,
    val is_enabled: Boolean = false,
    val questions_per_session: Int = 5,
    val language: String = "en"
)
