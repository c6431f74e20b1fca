/*
 * Adds a bearer token to each outgoing OkHttp request. On every call it reads the current admin
 * session from SessionHolder and falls back to an empty token when the session or its token is
 * null. A blank token leaves the request untouched.
 */
package com.belsavia.smasapp.network;

import app.dto.AdminMobileSession;

public final class AuthHeaderInterceptor implements okhttp3.Interceptor {
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        SessionHolder.INSTANCE.getClass();
        AdminMobileSession session = SessionHolder.INSTANCE.getSession();
        String accessToken;
        if (session != null) {
            accessToken = session.getAccessToken();
        } else {
            accessToken = null;
        }
        if (accessToken == null) {
            accessToken = "";
        }
        okhttp3.Request request = chain.request();
        // Builder.header replaces any Authorization header already on the request instead of
        // adding a second one.
        if (!kotlin.text.StringsKt.isBlank(accessToken)) {
            okhttp3.Request.Builder builder = request.newBuilder();
            builder.header("Authorization", "Bearer " + accessToken);
            request = builder.build();
        }
        return chain.proceed(request);
    }
}
