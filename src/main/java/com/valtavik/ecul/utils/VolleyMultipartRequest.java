/*
 * A Volley request that sends a multipart/form-data body and hands the raw NetworkResponse to the
 * listener. getBody writes one text part for each non-null entry of getParams, then one file part
 * for each entry of getByteData, then the closing delimiter. Subclasses supply both maps by
 * overriding those methods. Each instance takes its boundary from its creation time, and that same
 * value is used in the Content-Type header and in every delimiter.
 */
package com.valtavik.ecul.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value leaves the field out entirely rather than sending it empty.
                    if (entry.getValue() == null) {
                        continue;
                    }
                    // Each part is a delimiter line, its header lines, a blank line, then the
                    // value followed by CRLF; so a field "name" holding "Ann" becomes
                    // "--apiclient-<time>", the disposition and type headers, an empty line, then
                    // "Ann".
                    writeString(bos, TWO_HYPHENS + boundary + LINE_END);
                    writeString(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    writeString(bos, "Content-Type: text/plain; charset=UTF-8" + LINE_END);
                    writeString(bos, LINE_END);
                    writeString(bos, entry.getValue() + LINE_END);
                }
            }

            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    writeString(bos, TWO_HYPHENS + boundary + LINE_END);
                    writeString(bos, "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                    writeString(bos, "Content-Type: " + part.getType() + LINE_END);
                    writeString(bos, LINE_END);
                    // File bytes are copied unencoded, which is why the body is built as bytes
                    // rather than as a string.
                    bos.write(part.getContent());
                    writeString(bos, LINE_END);
                }
            }

            // The closing delimiter has two hyphens after the boundary; it is written even when
            // both maps are empty, and then it is the whole body.
            writeString(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when a write threw IOException, in which case the caller gets no body.
        return null;
    }

    /**
     * Hook for file parts, keyed by form field name; the default of null adds none.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Passes the raw response on as a success, with cache headers read from it; the listener
        // decodes the bytes itself.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        mListener.onResponse(response);
    }

    private void writeString(ByteArrayOutputStream bos, String value) throws IOException {
        bos.write(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One file part, holding a filename and raw bytes; its type is always image/jpeg, since
     * nothing here changes it.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;
        private String type = "image/jpeg";

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
