/*
 * Builder collects encoded pairs in the order add is called, build joins them once into fixed
 * text, and the body then reports that text's UTF-8 byte length and writes the same text, so
 * length and content always agree.
 */
package com.meltenex.qhzgyz.ui.home.access.form;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Form body (application/x-www-form-urlencoded, UTF-8) for the door-access binding requests:
 * name=value pairs joined by "&", each name and value URL-encoded in UTF-8.
 */
public class AccessFromBody extends RequestBody {

    private static final MediaType CONTENT_TYPE =
            MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

    private final String content;

    private AccessFromBody(String content) {
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public long contentLength() {
        // After URL encoding the text is pure ASCII, so this equals content.length(); counting in
        // UTF-8 keeps it matching what writeUtf8 sends.
        return content.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(content);
    }

    public static class Builder {

        private final List<String> pairs = new ArrayList<>();

        public Builder add(String name, String value) {
            // Encoded at add time, so a name or value holding & or = (for example "a&b" becomes
            // "a%26b") cannot split a pair; a null name or value throws.
            pairs.add(encode(name) + "=" + encode(value));
            return this;
        }

        public AccessFromBody build() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < pairs.size(); i++) {
                if (i > 0) {
                    sb.append('&');
                }
                sb.append(pairs.get(i));
            }
            return new AccessFromBody(sb.toString());
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this branch cannot be reached.
                throw new AssertionError(e);
            }
        }
    }
}
