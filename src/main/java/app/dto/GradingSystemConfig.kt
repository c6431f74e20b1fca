/*
 * Every field has a default, so GradingSystemConfig() gives preset "ched", ps_base 50.0, empty
 * terms and maps, and transmute and round_final both false.
 */
package app.dto

data class GradingSystemConfig(
    val preset: String = "ched",
    val terms: List<GradingTerm> = emptyList(),
    val weights: Map<String, Double> = emptyMap(),
    val labels: Map<String, String> = emptyMap(),
    val ps_base: Double = 50.0,
    val transmute: Boolean = false,
    val round_final: Boolean = false,
    val source: String? = null,
    val transmutation_table: List<TransmutationRow>? = null
)
