// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of an ad request.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class BidRequest extends Message<BidRequest, BidRequest.Builder> {
    public static final ProtoAdapter<BidRequest> ADAPTER = ProtoAdapter.newMessageAdapter(BidRequest.class);

    @WireField(tag = 1, adapter = "com.czhj.sdk.common.models.AdSlot#ADAPTER", label = WireField.Label.REPEATED)
    public final List<AdSlot> slots;

    @WireField(tag = 2, adapter = "com.czhj.sdk.common.models.Device#ADAPTER")
    public final Device device;

    @WireField(tag = 3, adapter = "com.czhj.sdk.common.models.App#ADAPTER")
    public final App app;

    @WireField(tag = 4, adapter = "com.czhj.sdk.common.models.Network#ADAPTER")
    public final Network network;

    @WireField(tag = 5, adapter = "com.czhj.sdk.common.models.User#ADAPTER")
    public final User user;

    @WireField(tag = 6, adapter = "com.czhj.sdk.common.models.Privacy#ADAPTER")
    public final Privacy privacy;

    @WireField(tag = 7, adapter = "com.czhj.sdk.common.models.HeaderBidding#ADAPTER")
    public final HeaderBidding header_bidding;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> options;

    @WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, String> ext_options;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean ad_is_expired;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer request_scene_type;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long req_timestamp;

    @WireField(tag = 13, adapter = "com.czhj.sdk.common.models.Version#ADAPTER")
    public final Version sdk_version;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean disable_mediation;

    @WireField(tag = 15, adapter = "com.czhj.sdk.common.models.WXProgramReq#ADAPTER")
    public final WXProgramReq wx_program_req;

    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean disable_install_package;

    public BidRequest(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        slots = Internal.immutableCopyOf("slots", builder.slots);
        device = builder.device;
        app = builder.app;
        network = builder.network;
        user = builder.user;
        privacy = builder.privacy;
        header_bidding = builder.header_bidding;
        options = Internal.immutableCopyOf("options", builder.options);
        ext_options = Internal.immutableCopyOf("ext_options", builder.ext_options);
        ad_is_expired = builder.ad_is_expired;
        request_scene_type = builder.request_scene_type;
        req_timestamp = builder.req_timestamp;
        sdk_version = builder.sdk_version;
        disable_mediation = builder.disable_mediation;
        wx_program_req = builder.wx_program_req;
        disable_install_package = builder.disable_install_package;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.slots.addAll(slots);
        builder.device = device;
        builder.app = app;
        builder.network = network;
        builder.user = user;
        builder.privacy = privacy;
        builder.header_bidding = header_bidding;
        builder.options.putAll(options);
        builder.ext_options.putAll(ext_options);
        builder.ad_is_expired = ad_is_expired;
        builder.request_scene_type = request_scene_type;
        builder.req_timestamp = req_timestamp;
        builder.sdk_version = sdk_version;
        builder.disable_mediation = disable_mediation;
        builder.wx_program_req = wx_program_req;
        builder.disable_install_package = disable_install_package;
        return builder;
    }

    public static final class Builder extends Message.Builder<BidRequest, Builder> {
        public List<AdSlot> slots = Internal.newMutableList();
        public Device device;
        public App app;
        public Network network;
        public User user;
        public Privacy privacy;
        public HeaderBidding header_bidding;
        public Map<String, String> options = Internal.newMutableMap();
        public Map<String, String> ext_options = Internal.newMutableMap();
        public Boolean ad_is_expired;
        public Integer request_scene_type;
        public Long req_timestamp;
        public Version sdk_version;
        public Boolean disable_mediation;
        public WXProgramReq wx_program_req;
        public Boolean disable_install_package;

        /**
         * Wire-generated setters reject a null list or null elements at once. This stub stores the
         * reference, so a null list fails only at build.
         */
        public Builder slots(List<AdSlot> slots) {
            this.slots = slots;
            return this;
        }

        public Builder device(Device device) {
            this.device = device;
            return this;
        }

        public Builder app(App app) {
            this.app = app;
            return this;
        }

        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder privacy(Privacy privacy) {
            this.privacy = privacy;
            return this;
        }

        public Builder header_bidding(HeaderBidding header_bidding) {
            this.header_bidding = header_bidding;
            return this;
        }

        /**
         * Wire-generated map setters reject null at once. This stub stores the reference, so a
         * null map fails only at build.
         */
        public Builder options(Map<String, String> options) {
            this.options = options;
            return this;
        }

        public Builder ext_options(Map<String, String> ext_options) {
            this.ext_options = ext_options;
            return this;
        }

        public Builder ad_is_expired(Boolean ad_is_expired) {
            this.ad_is_expired = ad_is_expired;
            return this;
        }

        public Builder request_scene_type(Integer request_scene_type) {
            this.request_scene_type = request_scene_type;
            return this;
        }

        public Builder req_timestamp(Long req_timestamp) {
            this.req_timestamp = req_timestamp;
            return this;
        }

        public Builder sdk_version(Version sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        public Builder disable_mediation(Boolean disable_mediation) {
            this.disable_mediation = disable_mediation;
            return this;
        }

        public Builder wx_program_req(WXProgramReq wx_program_req) {
            this.wx_program_req = wx_program_req;
            return this;
        }

        public Builder disable_install_package(Boolean disable_install_package) {
            this.disable_install_package = disable_install_package;
            return this;
        }

        @Override
        public BidRequest build() {
            // Unknown fields decoded into this builder are lost here, since the constructor passes
            // ByteString.EMPTY. Wire-generated code keeps them through buildUnknownFields().
            return new BidRequest(this);
        }
    }
}
