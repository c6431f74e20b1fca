/*
 * Holds a shared callback that does nothing, for slots that require a handler.
 */
package com.belsavia.smasapp.ui.admin.tos

private val DoNothingAction: () -> Unit = { }
