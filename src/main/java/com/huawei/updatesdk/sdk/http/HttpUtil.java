/*
 * Sends HTTP POST requests and collects the response body as text, either as a GZIP-compressed
 * single body or as a multipart form that mixes text fields with uploaded files. Both request
 * paths open a connection (post goes through openConnection2 so a system proxy is honoured), write
 * the request, read the status code and then stream the response into a ContentBuffer using a byte
 * array borrowed from BufferPool. The result is handed back as an HttpResult whose text is passed
 * through ContentFilter when read. Each call stores its connection in the shared connection field,
 * replacing whatever the previous call left there, and disconnects it before returning.
 */
package com.huawei.updatesdk.sdk.http;

import android.text.TextUtils;

import com.huawei.updatesdk.sdk.foundation.log.output.core.SdkLog;
import com.huawei.updatesdk.sdk.foundation.utils.ContentBuffer;
import com.huawei.updatesdk.sdk.foundation.utils.StreamUtils;
import com.huawei.updatesdk.sdk.foundation.utils.EncodeUtils;
import com.huawei.updatesdk.sdk.foundation.utils.network.ProxyUtils;
import com.huawei.updatesdk.sdk.service.app.AppContextHolder;
import com.huawei.updatesdk.support.util.ContentFilter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class HttpUtil {
    /**
     * Replaced by each post or postMultipart call; by the time the call returns, the connection it
     * holds has already been disconnected.
     */
    private HttpURLConnection connection = null;

    /**
     * Holds the status code and raw body of one request; responseCode stays 0 and content stays
     * null when postMultipart fails before reaching those steps.
     */
    public static class HttpResult {
        private int responseCode;
        private String content;

        public String getContent() {
            return ContentFilter.filter(this.content);
        }
    }

    /**
     * Closes each resource in its own try so a failure on one is logged and does not stop the rest
     * from closing; any argument may be null and is then skipped, and the connection is
     * disconnected last.
     */
    private static void closeResources(InputStream inputStream, DataOutputStream dataOutputStream, BufferedInputStream inputStream2, HttpURLConnection httpURLConnection) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                SdkLog.logException("HTTPUtil", "doPostFile, fileIn.close() error", e);
            }
        }
        if (dataOutputStream != null) {
            try {
                dataOutputStream.close();
            } catch (IOException e2) {
                SdkLog.logException("HTTPUtil", "doPostFile, reqOut.close() error", e2);
            }
        }
        if (inputStream2 != null) {
            try {
                inputStream2.close();
            } catch (IOException e3) {
                SdkLog.logException("HTTPUtil", "doPostFile, resIn.close() error", e3);
            }
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    // Compresses the request body with GZIP; the stream is closed before the bytes are taken.
    private byte[] gzip(byte[] bArr) {
        ByteArrayOutputStream outputStream = null;
        DataOutputStream gZIPOutputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            gZIPOutputStream = new DataOutputStream(new GZIPOutputStream(outputStream, bArr.length));
            gZIPOutputStream.write(bArr, 0, bArr.length);
            gZIPOutputStream.flush();
        } catch (IOException e) {
            SdkLog.logException("HTTPUtil", "gzip error!", e);
        } finally {
            if (gZIPOutputStream != null) {
                try {
                    gZIPOutputStream.close();
                } catch (IOException e2) {
                    SdkLog.logException("HTTPUtil", "gzip error!", e2);
                }
            }
        }
        // The close in the finally block writes the GZIP trailer, so the array is only a complete
        // GZIP stream once that close has run.
        return outputStream.toByteArray();
    }

    /**
     * Splits a query string on "&" and then on "=", keeping pairs in first-seen order; "a=1&b&a=3"
     * gives {a=3, b=""} because a repeated key keeps its first position but takes the later value,
     * and "k=1=2" keeps only "1". Empty or null input gives an empty map.
     */
    public static Map<String, String> parseQuery(String str) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (TextUtils.isEmpty(str)) {
            return linkedHashMap;
        }
        for (String str2 : str.split("&")) {
            if (str2 != null) {
                String[] split = str2.split("=");
                if (split.length > 1) {
                    linkedHashMap.put(split[0], split[1]);
                } else if (split.length > 0) {
                    linkedHashMap.put(split[0], "");
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Posts str2 encoded with charset str3 and then GZIP-compressed, with str4 as the User-Agent,
     * and reads the whole response without a size limit. IOExceptions, including the one
     * getInputStream throws for error status codes, reach the caller, while the finally block
     * still disconnects and closes both streams.
     */
    public HttpResult post(String str, String str2, String str3, String str4) throws IOException {
        HttpResult httpResult = new HttpResult();
        DataOutputStream dataOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        HttpURLConnection openConnection2 = null;
        try {
            openConnection2 = openConnection2(str);
            this.connection = openConnection2;
            openConnection2.setDoInput(true);
            openConnection2.setDoOutput(true);
            openConnection2.setUseCaches(false);
            // Repeats the 5 s connect and 10 s read timeouts that openConnection2 already set.
            openConnection2.setConnectTimeout(5000);
            openConnection2.setReadTimeout(10000);
            openConnection2.setRequestMethod("POST");
            openConnection2.setRequestProperty("Content-Type", "application/x-gzip");
            openConnection2.setRequestProperty("Content-Encoding", "gzip");
            openConnection2.setRequestProperty("Connection", "Keep-Alive");
            openConnection2.setRequestProperty("User-Agent", str4);
            dataOutputStream = new DataOutputStream(openConnection2.getOutputStream());
            dataOutputStream.write(gzip(str2.getBytes(str3)));
            dataOutputStream.flush();
            // The status code is read before getInputStream, so it is stored even when the body
            // read then throws.
            httpResult.responseCode = openConnection2.getResponseCode();
            bufferedInputStream = new BufferedInputStream(openConnection2.getInputStream());
            ContentBuffer contentBuffer = new ContentBuffer();
            byte[] buffer = BufferPool.getInstance().obtain();
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                contentBuffer.append(buffer, read);
            }
            // The buffer goes back to the pool only after a full read; if reading throws, this
            // line is skipped.
            BufferPool.getInstance().recycle(buffer);
            httpResult.content = contentBuffer.getString();
        } finally {
            if (openConnection2 != null) {
                openConnection2.disconnect();
            }
            StreamUtils.closeQuietly(dataOutputStream);
            StreamUtils.closeQuietly(bufferedInputStream);
        }
        return httpResult;
    }

    /**
     * Uploads the text fields from the query string str2 and the files in map (field name to file
     * path) as one multipart/form-data body, with str3 as the User-Agent. IOExceptions are logged
     * and not rethrown, so callers get whatever HttpResult fields were filled before the failure.
     */
    public HttpResult postMultipart(String str, String str2, Map<String, String> map, String str3) {
        HttpResult httpResult = new HttpResult();
        BufferedInputStream bufferedInputStream = null;
        InputStream fileInputStream = null;
        DataOutputStream dataOutputStream = null;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            // A random UUID is the part boundary, making it unlikely to appear inside field values
            // or file bytes.
            String uuid = UUID.randomUUID().toString();
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            this.connection = httpURLConnection;
            httpURLConnection.setConnectTimeout(9000);
            httpURLConnection.setReadTimeout(10000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("User-Agent", str3);
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + uuid);
            // Chunked streaming in 512 KiB chunks (524288 bytes) sends the body without buffering
            // it all to learn its length first.
            httpURLConnection.setChunkedStreamingMode(524288);
            Map<String, String> parseQuery = parseQuery(str2);
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : parseQuery.entrySet()) {
                String str4 = entry.getKey();
                // Only the value goes through EncodeUtils; the key is put into the
                // Content-Disposition header unchanged.
                String encoded = EncodeUtils.encode(entry.getValue());
                stringBuilder.append("--").append(uuid).append("\r\n");
                stringBuilder.append("Content-Disposition: form-data; name=\"" + str4 + "\"\r\n");
                stringBuilder.append("Content-Type: text/plain; charset=" + "UTF-8" + "\r\n");
                stringBuilder.append("Content-Transfer-Encoding: 8bit" + "\r\n");
                stringBuilder.append("\r\n").append(encoded).append("\r\n");
            }
            // All text-field parts are written in one block ahead of the file parts, so fields
            // always come before files in the body.
            dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            dataOutputStream.write(stringBuilder.toString().getBytes("UTF-8"));
            // The same pooled buffer is used to copy every file and later to read the response.
            byte[] buffer = BufferPool.getInstance().obtain();
            for (Map.Entry<String, String> entry2 : map.entrySet()) {
                String str5 = entry2.getKey();
                String str6 = entry2.getValue();
                File file = new File(str6);
                String str7 = "Content-Disposition: form-data; name=\"" + str5 + "\"; filename=\"" + file.getName() + "\"" + "\r\n";
                dataOutputStream.write((("--" + uuid + "\r\n" + str7) + ("Content-Type: multipart/form-data; charset=" + "UTF-8" + "\r\n") + "\r\n").getBytes("UTF-8"));
                // A missing or unreadable path throws here; the IOException handler stops the
                // whole upload, so later files are not sent.
                fileInputStream = new FileInputStream(file);
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    dataOutputStream.write(buffer, 0, read);
                }
                StreamUtils.closeQuietly(fileInputStream);
                // Clearing the variable after the close stops closeResources from closing this
                // file again in the finally block.
                fileInputStream = null;
                // The CRLF ends the file data before the next boundary line.
                dataOutputStream.write("\r\n".getBytes("UTF-8"));
            }
            // The closing boundary carries a trailing "--", which marks the end of the multipart
            // body.
            dataOutputStream.write(("--" + uuid + "--\r\n").getBytes("UTF-8"));
            dataOutputStream.flush();
            httpResult.responseCode = httpURLConnection.getResponseCode();
            String contentEncoding = httpURLConnection.getContentEncoding();
            inputStream = httpURLConnection.getInputStream();
            // Both "gzip" and "z" encoded bodies are read through GZIP
            if ("gzip".equals(contentEncoding) || "z".equals(contentEncoding)) {
                bufferedInputStream = new BufferedInputStream(new GZIPInputStream(inputStream));
            } else {
                bufferedInputStream = new BufferedInputStream(inputStream);
            }
            ContentBuffer contentBuffer = new ContentBuffer();
            while (true) {
                // With the limit below, a 1,048,577-byte response ends with content "" instead of
                // its text, while a body of exactly 1,048,576 bytes is kept.
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    httpResult.content = contentBuffer.getString();
                    BufferPool.getInstance().recycle(buffer);
                    break;
                }
                contentBuffer.append(buffer, read);
                // Responses larger than 1 MiB are discarded
                if (contentBuffer.size() > 1048576) {
                    httpResult.content = "";
                    BufferPool.getInstance().recycle(buffer);
                    break;
                }
            }
        } catch (UnsupportedEncodingException e) {
            SdkLog.logError("HTTPUtil", "UnsupportedEncodingException endData error");
        } catch (IOException e2) {
            SdkLog.logError("HTTPUtil", "IOException doPostFile error");
        } finally {
            // The buffered stream is closed first; inputStream is closed again separately, which
            // also covers the case where the wrapping stream was never built.
            closeResources(fileInputStream, dataOutputStream, bufferedInputStream, httpURLConnection);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    SdkLog.logException("HTTPUtil", "doPostFile, inStream.close() error", e3);
                }
            }
        }
        return httpResult;
    }

    /**
     * Opens a connection through the proxy ProxyUtils reports for the application context, or
     * directly when it reports none, and sets a 5 s connect timeout and a 10 s read timeout;
     * nothing is sent until the caller writes or asks for a response.
     */
    public HttpURLConnection openConnection2(String url) throws IOException {
        URL targetUrl = new URL(url);
        HttpURLConnection httpURLConnection;
        Proxy proxy = ProxyUtils.getProxy(AppContextHolder.getInstance().getContext());
        if (null == proxy) {
            httpURLConnection = (HttpURLConnection) targetUrl.openConnection();
        } else {
            httpURLConnection = (HttpURLConnection) targetUrl.openConnection(proxy);
        }
        httpURLConnection.setConnectTimeout(5000);
        httpURLConnection.setReadTimeout(10000);
        return httpURLConnection;
    }
}
