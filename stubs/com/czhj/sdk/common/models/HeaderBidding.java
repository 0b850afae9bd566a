// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of header bidding.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class HeaderBidding extends Message<HeaderBidding, HeaderBidding.Builder> {
    public static final ProtoAdapter<HeaderBidding> ADAPTER = ProtoAdapter.newMessageAdapter(HeaderBidding.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bid_token;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cur;

    public HeaderBidding(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        bid_token = builder.bid_token;
        cur = builder.cur;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bid_token = bid_token;
        builder.cur = cur;
        return builder;
    }

    public static final class Builder extends Message.Builder<HeaderBidding, Builder> {
        public String bid_token;
        public String cur;

        public Builder bid_token(String bid_token) {
            this.bid_token = bid_token;
            return this;
        }

        public Builder cur(String cur) {
            this.cur = cur;
            return this;
        }

        @Override
        public HeaderBidding build() {
            // Decoded unknown fields are dropped here, unlike Wire-generated code.
            return new HeaderBidding(this);
        }
    }
}
