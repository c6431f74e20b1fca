/*
 * Handler removing labels[i]; later labels shift down, and an out-of-range i throws.
 */
package com.belsavia.smasapp.ui.tools

private fun RemoveLabelAction(labels: MutableList<String>, i: Int): () -> Unit = {

    labels.removeAt(i)
}
