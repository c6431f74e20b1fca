package com.belsavia.smasapp.ui.common

// A link inside a class post: the [start]/[end] range it covers and the [url]
// it points to.
data class ClassPostLink(val start: Int, val end: Int, val url: String)
