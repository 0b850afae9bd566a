// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of the device ids.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class DeviceId extends Message<DeviceId, DeviceId.Builder> {
    public static final ProtoAdapter<DeviceId> ADAPTER = ProtoAdapter.newMessageAdapter(DeviceId.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String user_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String android_id;

    public DeviceId(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        user_id = builder.user_id;
        android_id = builder.android_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.android_id = android_id;
        return builder;
    }

    public static final class Builder extends Message.Builder<DeviceId, Builder> {
        public String user_id;
        public String android_id;

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder android_id(String android_id) {
            this.android_id = android_id;
            return this;
        }

        @Override
        public DeviceId build() {
            // Decoded unknown fields are dropped here, unlike Wire-generated code.
            return new DeviceId(this);
        }
    }
}
