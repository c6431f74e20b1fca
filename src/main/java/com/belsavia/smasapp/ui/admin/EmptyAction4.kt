/*
 * Stateless singleton callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

object EmptyAction4 : () -> Unit {
    override fun invoke() {}
}
