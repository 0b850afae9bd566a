// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of the mini-program support.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class WXProgramReq extends Message<WXProgramReq, WXProgramReq.Builder> {
    public static final ProtoAdapter<WXProgramReq> ADAPTER = ProtoAdapter.newMessageAdapter(WXProgramReq.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean wx_installed;

    public WXProgramReq(Builder builder) {
        // Unknown fields are dropped here and in newBuilder, while Wire's generated messages carry
        // them over from the builder.
        super(ADAPTER, ByteString.EMPTY);
        wx_installed = builder.wx_installed;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wx_installed = wx_installed;
        return builder;
    }

    public static final class Builder extends Message.Builder<WXProgramReq, Builder> {
        public Boolean wx_installed;

        public Builder wx_installed(Boolean wx_installed) {
            this.wx_installed = wx_installed;
            return this;
        }

        @Override
        public WXProgramReq build() {
            return new WXProgramReq(this);
        }
    }
}
