// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of an ad's privacy notice.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class AdPrivacy extends Message<AdPrivacy, AdPrivacy.Builder> {
    public static final ProtoAdapter<AdPrivacy> ADAPTER = ProtoAdapter.newMessageAdapter(AdPrivacy.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> privacy_template_info;

    public AdPrivacy(Builder builder) {
        // Unknown fields are dropped here, because ByteString.EMPTY is passed where Wire's
        // generated messages pass the builder's buildUnknownFields().
        super(ADAPTER, ByteString.EMPTY);
        privacy_template_info = Internal.immutableCopyOf("privacy_template_info", builder.privacy_template_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.privacy_template_info.putAll(privacy_template_info);
        return builder;
    }

    public static final class Builder extends Message.Builder<AdPrivacy, Builder> {
        public Map<String, String> privacy_template_info = Internal.newMutableMap();

        public Builder privacy_template_info(Map<String, String> privacy_template_info) {
            this.privacy_template_info = privacy_template_info;
            return this;
        }

        @Override
        public AdPrivacy build() {
            return new AdPrivacy(this);
        }
    }
}
