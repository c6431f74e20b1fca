/*
 * Pairs each of three day parts with its greeting text.
 */
package com.belsavia.smasapp.ui.student.home

enum class DayPart(val greeting: String) {
    MORNING("Good morning"),
    AFTERNOON("Good afternoon"),
    EVENING("Good evening"),
}
