package com.belsavia.smasapp.ui.student.classes

/**
 * Visual tone for a status label.
 */
enum class StatusTone {
    NEUTRAL,
    PRIMARY,
    SUCCESS,
    WARNING,
    ERROR,
    VIOLET,
}

/** The name the class cards and status rows use for [StatusTone]. */
typealias BadgeStyle = StatusTone
