/*
 * Cancels a pending Runnable: a() removes every queued post of action from the host's handler, so
 * a callback that has not yet run never runs.
 */
package diagnostics;

import N6.O_2;

public final class RemoveCallbackRunner implements O_2 {

    public final HandlerOwner host;
    public final Runnable action;

    public RemoveCallbackRunner(HandlerOwner host, Runnable runnable) {
        this.host = host;
        this.action = runnable;
    }

   @Override
   public final void a() {
      host.handler.removeCallbacks(action);
   }
}
