package com.belsavia.smasapp.ui.student.me

/** Semantic colour per row. */
internal enum class StudentMeTone { BLUE, TEAL, VIOLET, NEUTRAL, DESTRUCTIVE }
