/*
 * A single shared callback that does nothing, for places that require an action.
 */
package com.belsavia.smasapp.ui.admin

private object EmptyAction8 : (() -> Unit) {
    override fun invoke(
        
    ) {
    }
}
