/*
 * A callback object that does nothing when invoked, for action slots with no behaviour.
 */
package com.belsavia.smasapp

private object NoOpAction6 : () -> Unit {
    override operator fun invoke() {
    }
}
