/*
 * Builds a dismiss handler that does nothing while saving. The saving value is captured when the
 * lambda is built.
 */
package com.belsavia.smasapp.ui.admin

private fun DismissIfNotSaving(saving: Boolean, onDismiss: () -> Unit) = { if (!saving) onDismiss() }
