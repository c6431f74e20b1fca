/*
 * Matches by name suffix only, case-sensitively, so "A.SMASEXAM" is rejected and a directory
 * ending in .smasexam passes.
 */
package com.belsavia.smasapp.ui.student.examfile

import java.io.File
import java.io.FileFilter

/** Accepts only `.smasexam` files. */
class ExamFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.name.endsWith(".smasexam")
}
