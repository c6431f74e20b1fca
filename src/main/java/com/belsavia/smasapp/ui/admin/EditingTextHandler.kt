/*
 * Typing sets the base text and marks the preset as custom.
 */
package com.belsavia.smasapp.ui.admin

private fun Item(editing: TermEditState): (String) -> Unit =
    { text -> editing.setPsBase(text); editing.markPresetCustom() }
