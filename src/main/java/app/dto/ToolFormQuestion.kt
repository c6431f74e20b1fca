/*
 * Describes one form question whose type defaults to short; most limits, options and grid rows or
 * columns are nullable and unset by default.
 */
package app.dto

data class ToolFormQuestion(
    val id: String = "",
    val type: String = "short",
    val title: String = "",
    val help: String? = null,
    val required: Boolean = false,
    val options: List<String>? = null,
    val other: Boolean = false,
    val min: Int = 1,
    val max: Int = 5,
    val min_label: String? = null,
    val max_label: String? = null,
    val image: String? = null,
    val option_images: List<String?>? = null,
    val min_length: Int? = null,
    val max_length: Int? = null,
    val min_value: Double? = null,
    val max_value: Double? = null,
    val min_picks: Int? = null,
    val max_picks: Int? = null,
    val accept: String? = null,
    val max_files: Int? = null,
    val rows: List<String>? = null,
    val columns: List<String>? = null,
    val shuffle: Boolean = false,
    val go_to: List<String>? = null,
    val next: String? = null
)
