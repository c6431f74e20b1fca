/*
 * Distinguishes the two kinds of student to-do item: assessments and tasks.
 */
package com.belsavia.smasapp

enum class StudentTodoKind { Assessment, Task }
