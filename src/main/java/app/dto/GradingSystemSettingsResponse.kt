/*
 * Gathers grading settings: the effective config beside the educator default and class configs,
 * named presets, two transmutation tables, the class list and a preview.
 */
package app.dto

data class GradingSystemSettingsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val class_id: String? = null,
    val effective: GradingSystemConfig? = null,
    val educator_default: GradingSystemConfig? = null,
    val class_system: GradingSystemConfig? = null,
    val presets: Map<String, GradingSystemConfig> = emptyMap(),
    val transmutation_table: List<TransmutationRow> = emptyList(),
    val deped_transmutation_table: List<TransmutationRow> = emptyList(),
    val classes: List<GradingClassInfo> = emptyList(),
    val preview: GradingPreview? = null
)
