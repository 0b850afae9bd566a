// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of the tracking URLs of an ad event.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class Tracking extends Message<Tracking, Tracking.Builder> {
    public static final ProtoAdapter<Tracking> ADAPTER = ProtoAdapter.newMessageAdapter(Tracking.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String tracking_event_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final List<String> tracking_url;

    public Tracking(Builder builder) {
        // Unknown fields are dropped here, unlike in Wire-generated code.
        super(ADAPTER, ByteString.EMPTY);
        tracking_event_type = builder.tracking_event_type;
        tracking_url = Internal.immutableCopyOf("tracking_url", builder.tracking_url);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tracking_event_type = tracking_event_type;
        builder.tracking_url.addAll(tracking_url);
        return builder;
    }

    public static final class Builder extends Message.Builder<Tracking, Builder> {
        public String tracking_event_type;
        public List<String> tracking_url = Internal.newMutableList();

        public Builder tracking_event_type(String tracking_event_type) {
            this.tracking_event_type = tracking_event_type;
            return this;
        }

        /**
         * Stores the caller's list as is, without the null-element check that Wire-generated
         * setters make.
         */
        public Builder tracking_url(List<String> tracking_url) {
            this.tracking_url = tracking_url;
            return this;
        }

        @Override
        public Tracking build() {
            return new Tracking(this);
        }
    }
}
