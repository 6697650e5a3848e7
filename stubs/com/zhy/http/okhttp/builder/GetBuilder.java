// Replacement for the okhttputils library (com.zhy.http.okhttp; not served by any registry): only the members this app calls.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.Request;

/**
 * GET with the parameters appended to the url's query string as name=value. Values are appended
 * as given (callers URL-encode the session key themselves); okhttp only escapes characters that
 * are illegal in a url.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public Request buildRequest() {
        StringBuilder sb = new StringBuilder(url);
        boolean hasQuery = url.contains("?");
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The library URL-encodes each value; this stub does not.
            sb.append(hasQuery ? '&' : '?').append(e.getKey()).append('=').append(e.getValue());
            hasQuery = true;
        }
        return new Request.Builder().url(sb.toString()).tag(tag).get().build();
    }
}
