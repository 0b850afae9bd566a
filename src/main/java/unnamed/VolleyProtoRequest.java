/*
 * Sends a protobuf message as the body of a Volley request and turns the reply into a message of
 * the prototype's type. In raw mode the whole reply body is that message. Otherwise the body is a
 * NetProtobuf.Response envelope whose code must be 0, and its data field holds the message. A
 * non-zero code becomes a YGServerError with the envelope's code and message. Bytes that fail to
 * parse become a ParseError. Both errors go to the error listener.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;

/** The Volley form of a protobuf request. */
public final class VolleyProtoRequest {
    private VolleyProtoRequest() {
    }

    /** Sends the request message; the answer is the message itself (raw) or the data of the server's envelope. */
    public static class RequestImpl<T extends Message> extends Request<T> {
        private final Message request;
        /**
         * Used only for newBuilderForType, so any instance of the answer type works, such as its
         * default instance.
         */
        private final T prototype;
        private final boolean raw;
        private final Response.Listener<T> listener;

        public RequestImpl(int method, String url, String tag, Message request, T prototype, boolean raw,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.request = request;
            this.prototype = prototype;
            this.raw = raw;
            this.listener = listener;
            // The tag lets callers cancel this request through the queue's cancelAll(tag).
            setTag(tag);
        }

        @Override
        public String getBodyContentType() {
            return "application/x-protobuf";
        }

        @Override
        public byte[] getBody() {
            return request.toByteArray();
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                if (raw) {
                    // Cache headers come from the HTTP response, so Volley may cache the parsed
                    // answer.
                    return Response.success((T) prototype.newBuilderForType().mergeFrom(response.data).build(),
                            HttpHeaderParser.parseCacheHeaders(response));
                }
                NetProtobuf.Response envelope = NetProtobuf.Response.parseFrom(response.data);
                if (envelope.getCode() != 0) {
                    YGServerError error = new YGServerError();
                    error.setErrorCode(envelope.getCode());
                    error.setMessage(envelope.getMsg());
                    return Response.error(error);
                }
                // The unchecked cast holds because the builder comes from the prototype, which is
                // of type T.
                return Response.success((T) prototype.newBuilderForType().mergeFrom(envelope.getData()).build(),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (InvalidProtocolBufferException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            // With a null listener, the parsed answer is dropped without notice.
            if (listener != null) {
                listener.onResponse(response);
            }
        }
    }
}
