// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of the answer to an ad request.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class BidResponse extends Message<BidResponse, BidResponse.Builder> {
    public static final ProtoAdapter<BidResponse> ADAPTER = ProtoAdapter.newMessageAdapter(BidResponse.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String request_id;

    @WireField(tag = 2, adapter = "com.sigmob.sdk.base.models.rtb.Ad#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Ad> ads;

    @WireField(tag = 3, adapter = "com.sigmob.sdk.base.models.rtb.SlotAdSetting#ADAPTER")
    public final SlotAdSetting slot_ad_setting;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String uid;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String adx_id;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer error_code;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String error_message;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer scene;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long expiration_time;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String bidding_response;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String rv_callback_url;

    public BidResponse(Builder builder) {
        // Unknown fields that ADAPTER meets while decoding are lost in this stub, because it
        // passes ByteString.EMPTY. Wire's generated messages pass the builder's
        // buildUnknownFields() instead, so those fields survive a decode and re-encode.
        super(ADAPTER, ByteString.EMPTY);
        request_id = builder.request_id;
        ads = Internal.immutableCopyOf("ads", builder.ads);
        slot_ad_setting = builder.slot_ad_setting;
        uid = builder.uid;
        adx_id = builder.adx_id;
        error_code = builder.error_code;
        error_message = builder.error_message;
        scene = builder.scene;
        expiration_time = builder.expiration_time;
        bidding_response = builder.bidding_response;
        rv_callback_url = builder.rv_callback_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.request_id = request_id;
        builder.ads.addAll(ads);
        builder.slot_ad_setting = slot_ad_setting;
        builder.uid = uid;
        builder.adx_id = adx_id;
        builder.error_code = error_code;
        builder.error_message = error_message;
        builder.scene = scene;
        builder.expiration_time = expiration_time;
        builder.bidding_response = bidding_response;
        builder.rv_callback_url = rv_callback_url;
        return builder;
    }

    public static final class Builder extends Message.Builder<BidResponse, Builder> {
        public String request_id;
        public List<Ad> ads = Internal.newMutableList();
        public SlotAdSetting slot_ad_setting;
        public String uid;
        public String adx_id;
        public Integer error_code;
        public String error_message;
        public Integer scene;
        public Long expiration_time;
        public String bidding_response;
        public String rv_callback_url;

        public Builder request_id(String request_id) {
            this.request_id = request_id;
            return this;
        }

        /**
         * This stub's setter takes the list as given, with no null check. Wire's generated
         * repeated-field setters call Internal.checkElementsNotNull, which throws on a null list
         * or a null element.
         */
        public Builder ads(List<Ad> ads) {
            this.ads = ads;
            return this;
        }

        public Builder slot_ad_setting(SlotAdSetting slot_ad_setting) {
            this.slot_ad_setting = slot_ad_setting;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder adx_id(String adx_id) {
            this.adx_id = adx_id;
            return this;
        }

        public Builder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }

        public Builder error_message(String error_message) {
            this.error_message = error_message;
            return this;
        }

        public Builder scene(Integer scene) {
            this.scene = scene;
            return this;
        }

        public Builder expiration_time(Long expiration_time) {
            this.expiration_time = expiration_time;
            return this;
        }

        public Builder bidding_response(String bidding_response) {
            this.bidding_response = bidding_response;
            return this;
        }

        public Builder rv_callback_url(String rv_callback_url) {
            this.rv_callback_url = rv_callback_url;
            return this;
        }

        @Override
        public BidResponse build() {
            return new BidResponse(this);
        }
    }
}
