/*
 * Sends form-encoded parameters through Volley and turns the JSON reply into a typed object that
 * also carries the reply's code and msg. Volley reads the headers, body and content type from the
 * overrides below. The reply bytes are gunzipped when they start with the gzip magic, decoded as
 * UTF-8 and logged. They are then parsed twice: once as ROResp for code and msg, and once from the
 * "data" node into the requested type. Any failure while parsing becomes a ParseError.
 */
package com.ixmenix.net;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.blankj.utilcode.util.LogUtils;
import com.ixmenix.utils.Jackson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.codehaus.jackson.JsonNode;

public class JacksonRequest<T> extends JsonRequest<T> {

    private static final String ENCODING_GZIP = "gzip";
    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String CONTENT_TYPE = "application/x-www-form-urlencoded";
    private static final String PARAMS_ENCODING = "UTF-8";
    private Context mContext;
    private Class<T> mType;
    /**
     * Never null after construction, because a null header map passed in is replaced with an empty
     * one, so getHeaders always returns a map.
     */
    private Map<String, String> mHeader;
    private Map<String, String> mParams;

    public JacksonRequest(Context context, int method, String url, Map<String, String> param,
                          Map<String, String> header, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // The empty string given to JsonRequest as the body is not what gets sent, since getBody
        // is overridden to encode mParams instead.
        super(method, url, "", listener, errorListener);
        mParams = param;
        if (header == null)
            mHeader = new HashMap<String, String>();
        else
            mHeader = header;
        mType = clazz;
        mContext = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeader;
    }

    @Override
    protected Map<String, String> getParams() {
        return mParams;
    }

    @Override
    public byte[] getBody() {
        Map<String, String> params = getParams();
        // A null or empty map gives a null body, so nothing is written for such requests.
        if (params != null && params.size() > 0) {
            return encodeParameters(params, getParamsEncoding());
        }
        return null;
    }

    protected byte[] encodeParameters(Map<String, String> params,
                                      String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            // Each key and value is URL-encoded and each pair is followed by '&', so {a="1 2",
            // b="x"} becomes a=1+2&b=x&, in the map's iteration order.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(),
                        paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(),
                        paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: "
                    + paramsEncoding, uee);
        }
    }

    private int getShort(byte[] data) {
        // Joins the first two bytes big-endian, so 0x1f and 0x8b give (0x1f << 8) | 0x8b = 0x1f8b;
        // the mask stops the second byte from sign-extending into the high bits.
        return (data[0] << 8) | data[1] & 0xFF;
    }

    private String getResponseString(NetworkResponse response) throws IOException {
        byte[] data = decompressResponse(response.data);
        return new String(data, getParamsEncoding());
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = getResponseString(response);
            // Logging has its own try so that a failure to print the body cannot turn a good reply
            // into a ParseError.
            try {
                LogUtils.json(getUrl(), jsonString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ROResp baseResp = Jackson.toObject(jsonString, ROResp.class);
            // The types are compared by simple name. When the caller asked for ROResp itself, the
            // base object already parsed is returned, with no cache entry.
            if (ROResp.class.getSimpleName().equals(mType.getSimpleName())) {
                return Response.success((T)baseResp, null);
            }
            Object obj = null;
            // Only a zero code lets the "data" node be bound; that node is written back to text
            // and parsed into mType.
            if (baseResp.code == 0) {
                JsonNode root = Jackson.toJsonNode(jsonString);
                JsonNode data = root.get("data");
                if (data != null) {
                    obj = Jackson.toObject(Jackson.toJson(data), mType);
                }
            }
            // A non-zero code or a missing "data" node still yields an object, built from an empty
            // JSON object, so the caller receives code and msg either way.
            if (obj == null) {
                obj = Jackson.toObject("{}", mType);
            }
            // mType has to be ROResp or a subclass of it; any other type makes this cast throw,
            // and the catch below reports that as a ParseError.
            ROResp result = (ROResp)obj;
            result.code = baseResp.code;
            result.msg = baseResp.msg;

            return Response.success((T) result, HttpHeaderParser.parseCacheHeaders(response));

        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    protected byte[] decompressResponse(byte[] data) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        GZIPInputStream gzis = null;
        ByteArrayOutputStream baos = null;
        try {
            // Mark and reset let GZIPInputStream read the two peeked bytes again, because it needs
            // the header from the first byte.
            bais.mark(2);
            byte[] lookAhead = new byte[2];
            int count = bais.read(lookAhead);
            int magic = getShort(lookAhead);
            bais.reset();
            // gzip streams start with the bytes 0x1f 0x8b
            if (count == -1 || magic != 0x1f8b) {
                // An empty body (count -1) or one without the gzip magic is returned unchanged.
                return data;
            }
            gzis = new GZIPInputStream(bais);
            byte[] buffer = new byte[1024 * 8];
            baos = new ByteArrayOutputStream();
            while ((count = gzis.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, count);
            }
            gzis.close();
            return baos.toByteArray();
        } finally {
            // These closes also cover the early-return and exception paths; closing an already
            // closed stream a second time has no effect.
            if (gzis != null)
                gzis.close();
            if (baos != null)
                baos.close();
            bais.close();
        }
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    protected String getParamsEncoding() {
        return PARAMS_ENCODING;
    }
}
