package app.encoders;

import java.util.concurrent.CancellationException;

/**
 * Adapts a task to a coroutine suspension point.
 */
public abstract class TaskAwaiter {
    /**
     * Awaits completion of the task without blocking a thread.
     *
     * @return the task's result, or the suspension marker while the task is still running.
     * @throws CancellationException if the task was cancelled normally.
     */
    public static final Object await(h5.p_2 task, v6.i_2 continuation) {
        try {
            Object result;
            // A finished task is resolved at once: its failure is rethrown, cancellation becomes
            // CancellationException, and otherwise its result is returned.
            if (task.j()) {
                Exception exception = task.g();
                if (exception != null) {
                    throw exception;
                }
                if (task.d) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.h();
            } else {
                // An unfinished task registers a completion listener that resumes this
                // continuation.
                N6.k_2 cancellableContinuation = new N6.k_2(1, Z4.C4_2.c(continuation));
                cancellableContinuation.u();
                task.b(X6.a_2.w, new X6.b_2(cancellableContinuation));
                result = cancellableContinuation.t();
                u6.a_2 suspended = u6.a_2.COROUTINE_SUSPENDED;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the task pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
