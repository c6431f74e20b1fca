/*
 * Wraps a back callback in a new lambda that calls it each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

private fun BackAction2(onBack: () -> Unit): () -> Unit = { onBack() }
