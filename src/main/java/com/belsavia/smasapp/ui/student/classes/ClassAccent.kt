package com.belsavia.smasapp.ui.student.classes

/** Stable accents mapped from classroom identity. */
enum class ClassAccent {
    BLUE,
    TEAL,
    VIOLET,
    ORANGE,
}
