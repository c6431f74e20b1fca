/*
 * Toggles selection of all visible users in the shared, mutable selected list.
 */
package com.belsavia.smasapp.ui.admin

private class SelectVisibleUsersAction(
    private val allVisibleSelected: Boolean,
    private val selectedUsernames: MutableList<String>,
    private val visibleUsernames: List<String>
) : () -> Unit {
    override fun invoke() {
        if (allVisibleSelected) {
            // When every visible user is already selected, those users are removed and selections
            // outside the view are kept.
            selectedUsernames.removeAll(visibleUsernames.toSet())
            return
        }
        visibleUsernames.forEach { username ->
            if (username !in selectedUsernames) {
                selectedUsernames.add(username)
            }
        }
    }
}
