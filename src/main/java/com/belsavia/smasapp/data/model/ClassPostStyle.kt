/*
 * Post text style defaults: light hex background, default font family, 18 sp size.
 */
package com.belsavia.smasapp.data.model

data class ClassPostStyle(
    val background_color: String = "#F8FAFC",
    val font_family: String = "default",
    val font_size_sp: Int = 18,
)
