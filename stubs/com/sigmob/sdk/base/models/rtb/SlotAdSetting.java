// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of a slot's settings.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

public final class SlotAdSetting extends Message<SlotAdSetting, SlotAdSetting.Builder> {
    public static final ProtoAdapter<SlotAdSetting> ADAPTER = ProtoAdapter.newMessageAdapter(SlotAdSetting.class);

    @WireField(tag = 1, adapter = "com.sigmob.sdk.base.models.rtb.NativeAdSetting#ADAPTER")
    public final NativeAdSetting native_setting;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    public final java.util.List<String> scheme_white_list;

    public SlotAdSetting(Builder builder) {
        // Unknown fields are dropped here, unlike in Wire-generated code.
        super(ADAPTER, ByteString.EMPTY);
        native_setting = builder.native_setting;
        scheme_white_list = Internal.immutableCopyOf("scheme_white_list", builder.scheme_white_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.native_setting = native_setting;
        builder.scheme_white_list = Internal.copyOf("scheme_white_list", scheme_white_list);
        return builder;
    }

    public static final class Builder extends Message.Builder<SlotAdSetting, Builder> {
        public NativeAdSetting native_setting;
        public java.util.List<String> scheme_white_list = Internal.newMutableList();

        public Builder native_setting(NativeAdSetting native_setting) {
            this.native_setting = native_setting;
            return this;
        }

        /**
         * Stores the caller's list as is, without the null-element check that Wire-generated
         * setters make.
         */
        public Builder scheme_white_list(java.util.List<String> scheme_white_list) {
            this.scheme_white_list = scheme_white_list;
            return this;
        }

        @Override
        public SlotAdSetting build() {
            return new SlotAdSetting(this);
        }
    }
}
