/*
 * Ways the class pager can move toward a selected page.
 */
package com.belsavia.smasapp.ui.student.state

internal enum class ClassPagerMove {
    NONE,
    ANIMATE,
    JUMP,
}
