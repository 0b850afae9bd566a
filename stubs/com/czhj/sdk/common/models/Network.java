// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of the network.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class Network extends Message<Network, Network.Builder> {
    public static final ProtoAdapter<Network> ADAPTER = ProtoAdapter.newMessageAdapter(Network.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer connection_type;

    public Network(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        connection_type = builder.connection_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.connection_type = connection_type;
        return builder;
    }

    public static final class Builder extends Message.Builder<Network, Builder> {
        public Integer connection_type;

        public Builder connection_type(Integer connection_type) {
            this.connection_type = connection_type;
            return this;
        }

        @Override
        public Network build() {
            // Decoded unknown fields are dropped, unlike Wire-generated code.
            return new Network(this);
        }
    }
}
