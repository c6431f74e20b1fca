package com.belsavia.smasapp.ui.admin

/** Replaces the label at [index], keeping at most 40 characters. */
class EditChipAt(
    private val editing: TermEditState,
    private val index: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Input longer than 40 characters is cut to its first 40, and editing a label marks the
        // preset as custom.
        editing.labels.set(index, it.take(40))
        editing.markPresetCustom()
    }
}
