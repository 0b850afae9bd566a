// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of the native ad settings of a slot.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

/**
 * Unlike a Wire-generated message, this stub has no equals or hashCode over its fields, so
 * messages with equal contents still compare unequal.
 */
public final class NativeAdSetting extends Message<NativeAdSetting, NativeAdSetting.Builder> {
    public static final ProtoAdapter<NativeAdSetting> ADAPTER = ProtoAdapter.newMessageAdapter(NativeAdSetting.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer ad_pool_size;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer req_interval_time;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer media_expected_floor;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer log_interval_time;

    public NativeAdSetting(Builder builder) {
        // Unknown fields are always empty here, whereas Wire-generated code keeps the ones the
        // builder collected.
        super(ADAPTER, ByteString.EMPTY);
        ad_pool_size = builder.ad_pool_size;
        req_interval_time = builder.req_interval_time;
        media_expected_floor = builder.media_expected_floor;
        log_interval_time = builder.log_interval_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ad_pool_size = ad_pool_size;
        builder.req_interval_time = req_interval_time;
        builder.media_expected_floor = media_expected_floor;
        builder.log_interval_time = log_interval_time;
        return builder;
    }

    public static final class Builder extends Message.Builder<NativeAdSetting, Builder> {
        public Integer ad_pool_size;
        public Integer req_interval_time;
        public Integer media_expected_floor;
        public Integer log_interval_time;

        public Builder ad_pool_size(Integer ad_pool_size) {
            this.ad_pool_size = ad_pool_size;
            return this;
        }

        public Builder req_interval_time(Integer req_interval_time) {
            this.req_interval_time = req_interval_time;
            return this;
        }

        public Builder media_expected_floor(Integer media_expected_floor) {
            this.media_expected_floor = media_expected_floor;
            return this;
        }

        public Builder log_interval_time(Integer log_interval_time) {
            this.log_interval_time = log_interval_time;
            return this;
        }

        @Override
        public NativeAdSetting build() {
            return new NativeAdSetting(this);
        }
    }
}
