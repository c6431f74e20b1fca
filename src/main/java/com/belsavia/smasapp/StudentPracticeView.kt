package com.belsavia.smasapp

/**
 * Lists the four practice screens that can be shown.
 */
private enum class StudentPracticeView { LANDING, SESSION, HISTORY, ACHIEVEMENTS }
