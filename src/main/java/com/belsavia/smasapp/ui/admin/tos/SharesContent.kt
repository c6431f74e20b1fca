/*
 * Composable holder that draws its stored list of share values with its modifier through BloomBar.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class SharesContent(
    private val shares: List<Float>,
    private val modifier: Modifier
) {
    @Composable
    fun invoke() {
        BloomBar(shares, modifier)
    }
}
