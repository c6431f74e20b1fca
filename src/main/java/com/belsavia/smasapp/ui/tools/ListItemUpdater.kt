package com.belsavia.smasapp.ui.tools

class ListItemUpdater
    (private val index: Int, private val question: EditableQuestion) : Function1<String, Unit> {

override operator fun invoke(value: String) {
    // the option may have been removed in the meantime
    if (index < question.options.size) {
        question.options[index] = value
    }
}
}
