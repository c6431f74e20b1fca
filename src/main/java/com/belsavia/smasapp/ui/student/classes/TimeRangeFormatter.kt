package com.belsavia.smasapp.ui.student.classes

// Puts an en dash between AM/PM and the following digit.
private fun String.timeRangeLabel(): String = replace(Regex("(AM|PM)-(\\d)"), "$1\u2013$2")
