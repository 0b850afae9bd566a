// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of a version.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class Version extends Message<Version, Version.Builder> {
    public static final ProtoAdapter<Version> ADAPTER = ProtoAdapter.newMessageAdapter(Version.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer major;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer minor;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer micro;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String version_str;

    public Version(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        major = builder.major;
        minor = builder.minor;
        micro = builder.micro;
        version_str = builder.version_str;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.major = major;
        builder.minor = minor;
        builder.micro = micro;
        builder.version_str = version_str;
        return builder;
    }

    public static final class Builder extends Message.Builder<Version, Builder> {
        public Integer major;
        public Integer minor;
        public Integer micro;
        public String version_str;

        public Builder major(Integer major) {
            this.major = major;
            return this;
        }

        public Builder minor(Integer minor) {
            this.minor = minor;
            return this;
        }

        public Builder micro(Integer micro) {
            this.micro = micro;
            return this;
        }

        public Builder version_str(String version_str) {
            this.version_str = version_str;
            return this;
        }

        @Override
        public Version build() {
            // Unknown fields decoded into this builder are dropped here, unlike Wire-generated
            // code, which keeps them.
            return new Version(this);
        }
    }
}
