/*
 * Names two practice actions: continuing or starting.
 */
package com.belsavia.smasapp.ui.student.home

enum class HomePracticeAction {
    CONTINUE,
    START,
}
