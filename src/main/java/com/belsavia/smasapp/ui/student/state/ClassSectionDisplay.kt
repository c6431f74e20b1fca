/*
 * Which of four states a class section is rendered in.
 */
package com.belsavia.smasapp.ui.student.state

internal enum class ClassSectionDisplay {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT,
}
