/*
 * Runs the reload callback and then increments an integer state token, so anything observing the
 * token sees a change on every reload, even when the data is unchanged.
 */
package com.belsavia.smasapp.ui.admin

class ReloadStudentsAction(
    private val onReloadStudents: () -> Unit,
    private val reloadToken: androidx.compose.runtime.MutableIntState,
) : Function0<Unit> {
  override fun invoke() {
    onReloadStudents()
    reloadToken.intValue = reloadToken.intValue + 1
  }
}
