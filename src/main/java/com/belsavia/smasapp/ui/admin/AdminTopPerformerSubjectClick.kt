/*
 * Click callback that passes its stored subject string to the selection handler.
 */
package com.belsavia.smasapp.ui.admin

internal class AdminTopPerformerSubjectClick(
    val onSelectSubject: (String) -> Unit,
    val subject: String,
) : () -> Unit {
    override fun invoke() {
        onSelectSubject(subject)
    }
}
