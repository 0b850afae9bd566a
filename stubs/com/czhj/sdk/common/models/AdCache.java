// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of a cached ad.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class AdCache extends Message<AdCache, AdCache.Builder> {
    public static final ProtoAdapter<AdCache> ADAPTER = ProtoAdapter.newMessageAdapter(AdCache.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String crid;

    public AdCache(Builder builder) {
        // Unknown fields are dropped here; Wire's generated messages keep the builder's unknown
        // fields and copy them back in newBuilder.
        super(ADAPTER, ByteString.EMPTY);
        crid = builder.crid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.crid = crid;
        return builder;
    }

    public static final class Builder extends Message.Builder<AdCache, Builder> {
        public String crid;

        public Builder crid(String crid) {
            this.crid = crid;
            return this;
        }

        @Override
        public AdCache build() {
            return new AdCache(this);
        }
    }
}
