// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of the device.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class Device extends Message<Device, Device.Builder> {
    public static final ProtoAdapter<Device> ADAPTER = ProtoAdapter.newMessageAdapter(Device.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String model;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String os_version;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer market_version;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer hms_version;

    @WireField(tag = 5, adapter = "com.czhj.sdk.common.models.DeviceId#ADAPTER")
    public final DeviceId did;

    public Device(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        model = builder.model;
        os_version = builder.os_version;
        market_version = builder.market_version;
        hms_version = builder.hms_version;
        did = builder.did;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.model = model;
        builder.os_version = os_version;
        builder.market_version = market_version;
        builder.hms_version = hms_version;
        builder.did = did;
        return builder;
    }

    public static final class Builder extends Message.Builder<Device, Builder> {
        public String model;
        public String os_version;
        public Integer market_version;
        public Integer hms_version;
        public DeviceId did;

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder market_version(Integer market_version) {
            this.market_version = market_version;
            return this;
        }

        public Builder hms_version(Integer hms_version) {
            this.hms_version = hms_version;
            return this;
        }

        public Builder did(DeviceId did) {
            this.did = did;
            return this;
        }

        @Override
        public Device build() {
            // Unknown fields decoded into this builder are dropped, unlike Wire-generated code,
            // which keeps them.
            return new Device(this);
        }
    }
}
