/*
 * Carries a post's text, background color, font and size, plus a client request id.
 */
package com.belsavia.smasapp.ui.common

data class ClassPostWithMediaFields(
    val text: String,
    val backgroundColor: String,
    val fontFamily: String,
    val fontSizeSp: Int,
    val clientRequestId: String
)
