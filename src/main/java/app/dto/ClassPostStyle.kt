/*
 * Holds post style settings; all three fields have defaults, so ClassPostStyle() needs no
 * arguments.
 */
package app.dto

data class ClassPostStyle(
    val background_color: String = "#F8FAFC",
    val font_family: String = "default",
    val font_size_sp: Int = 18,
)
