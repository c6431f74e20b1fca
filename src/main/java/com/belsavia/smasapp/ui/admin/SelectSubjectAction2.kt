/*
 * A no-argument callback that passes its stored subject string to onSelectSubject.
 */
package com.belsavia.smasapp.ui.admin

class SelectSubjectAction2(
    private val onSelectSubject: (String) -> Unit,
    private val subject: String
) : () -> Unit {
    override fun invoke() {
        onSelectSubject(subject)
    }
}
