/*
 * A singleton (String) -> Unit callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

object NoOpLoadStudentClassesAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
