/*
 * A second empty callback; calling it changes no state.
 */
package com.belsavia.smasapp.ui.admin

private object AdminClassStudentsTabNoOpSecond : () -> Unit {
    override fun invoke() {
    }
}
