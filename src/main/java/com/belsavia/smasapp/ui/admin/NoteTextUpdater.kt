package com.belsavia.smasapp.ui.admin

class NoteTextUpdater(private val noteState: R.Z_2) : D6.c_2 {
    override fun a(value: Any?): Any {
        val input = value as String
        // The input is cut down to its first 300 characters before being stored.
        val text = M6.m_2.e0(300, input)
        noteState.setValue(text)
        return Unit
    }
}
