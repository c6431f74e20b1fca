/*
 * A single shared no-argument callback that does nothing when it is invoked.
 */
package com.belsavia.smasapp

private object EmptyUnitProvider : () -> Unit {
    @Override
    override fun invoke() {
    }
}
