package com.belsavia.smasapp.ui.student.me

/** Semantic colour per row. */
internal typealias StudentMeTone = ButtonTone
