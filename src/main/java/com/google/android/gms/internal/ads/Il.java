/*
 * Builds the asynchronous result for a request object ub. It picks a starting future from a check
 * on the request's text field z, then attaches a handler for the Vl type. Next it chains a step
 * built from this instance on executor b and, when a flag allows, bounds the chain with a timeout
 * in seconds. Before returning that future, it registers the listener f and a completion callback
 * on it.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Binder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class Il implements Ul {
    public static final Pattern h = Pattern.compile("Received error HTTP response code: (.*)");
    public final Context g;
    public final nq c;
    public final h3.i_2 a;
    public final nd b;
    public final ScheduledExecutorService d;
    public final nm e;
    public final cr f;

    public Il(Context context, nq config, h3.i_2 requestFactory, nd executor, ScheduledExecutorService scheduler, nm signalProvider, cr listener) {
        this.g = context;
        this.c = config;
        this.a = requestFactory;
        this.b = executor;
        this.d = scheduler;
        this.e = signalProvider;
        this.f = listener;
    }

    @Override // com.google.android.gms.internal.ads.Ul
    public final o5.b_2 a(Ub ub) {
        Fv primary;
        String text = ub.z;
        h4.G_2 util = d4.k_2.B.c;
        // When the check on ub.z passes, the chain starts from a value built around a new Vl(1).
        // Otherwise, work built from the factory and ub runs on the factory's first executor, and
        // ExecutionException is handled on its second.
        if (h4.G_2.d(text)) {
            primary = us.g0(new Vl(1));
        } else {
            primary = us.e0(((nd) this.a.w).d(new g4_2(this.a, 5, ub)), ExecutionException.class, new yf(2), (nd) this.a.x);
        }
        // Both branches then get a Vl-typed handler that carries ub and the calling Binder uid,
        // which is read here on the calling thread.
        rv withFallback = us.e0(primary, Vl.class, new Fl(this.a, ub, Binder.getCallingUid(), 0), (nd) this.a.x);
        Zq trace = Kr.i(this.g, 11);
        Nr.O(withFallback, trace);
        Fv result = us.q0(withFallback, new s9(7, this), this.b);
        e7_2 timeoutFlag = j7.l5;
        e4.r_2 flags = e4.r_2.d;
        // The timeout step is added only when flag l5 is true; m5 gives its length in whole
        // seconds, and TimeoutException then gets its own handler.
        if (((Boolean) flags.c.a(timeoutFlag)).booleanValue()) {
            long timeoutSeconds = ((Integer) flags.c.a(j7.m5)).intValue();
            ScheduledExecutorService scheduledExecutorService = this.d;
            nd callbackExecutor = od.g;
            result = us.e0(us.s0(result, timeoutSeconds, TimeUnit.SECONDS, scheduledExecutorService), TimeoutException.class, new yf(3), callbackExecutor);
        }
        Nr.e0(result, this.f, trace, false);
        // Returns the same future that the listener and the completion callback were attached to.
        result.a(new aw(result, 0, new Kn(23, this)), od.g);
        return result;
    }
}
