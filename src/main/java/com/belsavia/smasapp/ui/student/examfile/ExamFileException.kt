/*
 * Exception subclass that carries a message and no cause or extra fields.
 */
package com.belsavia.smasapp.ui.student.examfile

class ExamFileException(message: String) : Exception(message)
