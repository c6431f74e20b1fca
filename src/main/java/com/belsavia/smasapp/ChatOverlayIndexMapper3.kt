/*
 * Identity index mapping: each index is returned unchanged, so 4 maps to 4.
 */
package com.belsavia.smasapp

private class ChatOverlayIndexMapper3 : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
