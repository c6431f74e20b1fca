package com.belsavia.smasapp.data.local;

/**
 * Holds the saved local and state label for one suspended call of getStudent.
 */
public final class GetStudentContinuation extends v6.c_2 {
    Object L$0;
    int label;
    Object result;
    final OfflineExamRepository this$0;

    public GetStudentContinuation(OfflineExamRepository offlineExamRepository, t6.d_2<? super GetStudentContinuation> continuation) {
        super(continuation);
        this.this$0 = offlineExamRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStudent(null, null, this);
    }
}
