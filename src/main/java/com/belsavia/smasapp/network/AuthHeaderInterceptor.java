package com.belsavia.smasapp.network;

import app.dto.AdminMobileSession;

public final class AuthHeaderInterceptor implements Y6.s_2 {
    @Override
    public final Y6.D_2 a(A.J_2 chain) {
        SessionHolder.INSTANCE.getClass();
        AdminMobileSession session = SessionHolder.getSession();
        String str;
        if (session != null) {
            str = session.getAccessToken();
        } else {
            str = null;
        }
        // A missing session or token becomes an empty string, which the blank check below skips.
        if (str == null) {
            str = "";
        }
        A0.b_2 request = (A0.b_2) chain.i;
        // The Authorization header is added only when the token is not blank; otherwise the
        // request goes on unchanged.
        if (!M6.u_2.k(str)) {
            e4.o_2 builder = request.r();
            builder.v("Authorization", "Bearer " + str);
            request = builder.k();
        }
        return chain.f(request);
    }
}
