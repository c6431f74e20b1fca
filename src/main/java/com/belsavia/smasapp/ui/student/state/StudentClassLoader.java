package com.belsavia.smasapp.ui.student.state;

import D6.Function2;

import N6.E_2;

import W6.j;

import q6.u_2;

import java.util.List;

public abstract class StudentClassLoader {
    public static final int STUDENT_PER_CLASS_CONCURRENCY = 4;

    // Runs the block for every class, with at most four running at once.
    public static Object loadForClasses(List list, Function2 function2, v6.i_2 continuation) {
        // An empty list returns the empty result at once without launching any coroutine; the
        // limit of 4 matches the constant above.
        return list.isEmpty() ? u_2.w : E_2.g(new ParallelMapCoroutine(list, j.a(4), function2, null), continuation);
    }
}
