/*
 * Switches the admin view to the Quizzes section through the callback.
 */
package com.belsavia.smasapp.ui.admin

class SelectQuizzesSection(private val onSelectSection: (AdminSection) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onSelectSection(AdminSection.Quizzes)
    }
}
