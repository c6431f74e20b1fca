/*
 * Wraps onBack in a new zero-argument lambda that only calls it.
 */
package com.belsavia.smasapp.ui.admin.tos

private fun BackAction(
    onBack: () -> Unit
): () -> Unit = { -> onBack() }
