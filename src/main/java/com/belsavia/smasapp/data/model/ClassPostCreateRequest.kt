/*
 * Post-creation body: text plus styling, with the font size as whole sp.
 */
package com.belsavia.smasapp.data.model

data class ClassPostCreateRequest(
    val text: String,
    val background_color: String,
    val font_family: String,
    val font_size_sp: Int
)
