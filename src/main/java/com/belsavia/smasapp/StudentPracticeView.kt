/*
 * Defines four fixed constants that code outside this Kotlin module cannot reference.
 */
package com.belsavia.smasapp

internal enum class StudentPracticeView { LANDING, SESSION, HISTORY, ACHIEVEMENTS }
