/*
 * Returns an empty action for slots that require a callback but need no behaviour.
 */
package com.belsavia.smasapp.ui.admin

fun NoOpAction19(): () -> Unit = { }
