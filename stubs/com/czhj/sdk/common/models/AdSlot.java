// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of an ad slot requested.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class AdSlot extends Message<AdSlot, AdSlot.Builder> {
    public static final ProtoAdapter<AdSlot> ADAPTER = ProtoAdapter.newMessageAdapter(AdSlot.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    public final List<Integer> adslot_type;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    public final List<Integer> material_type;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    public final List<Integer> creative_type;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer media_request_count;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer media_ready_count;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer req_interval_time;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long pre_req_time;

    @WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer cached_ad_size;

    @WireField(tag = 9, adapter = "com.czhj.sdk.common.models.AdCache#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final Map<String, AdCache> ad_caches;

    @WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    public final List<Integer> support_template_id;

    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer sdk_strategy_index;

    @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String adslot_id;

    @WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String latest_crid;

    @WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String latest_camp_id;

    @WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer ad_count;

    @WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer bidfloor;

    public AdSlot(Builder builder) {
        // Unknown fields are always dropped, because the base gets ByteString.EMPTY and newBuilder
        // does not carry them over. Wire's generated messages take the builder's unknown fields
        // and copy them back in newBuilder.
        super(ADAPTER, ByteString.EMPTY);
        adslot_type = Internal.immutableCopyOf("adslot_type", builder.adslot_type);
        material_type = Internal.immutableCopyOf("material_type", builder.material_type);
        creative_type = Internal.immutableCopyOf("creative_type", builder.creative_type);
        media_request_count = builder.media_request_count;
        media_ready_count = builder.media_ready_count;
        req_interval_time = builder.req_interval_time;
        pre_req_time = builder.pre_req_time;
        cached_ad_size = builder.cached_ad_size;
        ad_caches = Internal.immutableCopyOf("ad_caches", builder.ad_caches);
        support_template_id = Internal.immutableCopyOf("support_template_id", builder.support_template_id);
        sdk_strategy_index = builder.sdk_strategy_index;
        adslot_id = builder.adslot_id;
        latest_crid = builder.latest_crid;
        latest_camp_id = builder.latest_camp_id;
        ad_count = builder.ad_count;
        bidfloor = builder.bidfloor;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.adslot_type.addAll(adslot_type);
        builder.material_type.addAll(material_type);
        builder.creative_type.addAll(creative_type);
        builder.media_request_count = media_request_count;
        builder.media_ready_count = media_ready_count;
        builder.req_interval_time = req_interval_time;
        builder.pre_req_time = pre_req_time;
        builder.cached_ad_size = cached_ad_size;
        builder.ad_caches.putAll(ad_caches);
        builder.support_template_id.addAll(support_template_id);
        builder.sdk_strategy_index = sdk_strategy_index;
        builder.adslot_id = adslot_id;
        builder.latest_crid = latest_crid;
        builder.latest_camp_id = latest_camp_id;
        builder.ad_count = ad_count;
        builder.bidfloor = bidfloor;
        return builder;
    }

    public static final class Builder extends Message.Builder<AdSlot, Builder> {
        public List<Integer> adslot_type = Internal.newMutableList();
        public List<Integer> material_type = Internal.newMutableList();
        public List<Integer> creative_type = Internal.newMutableList();
        public Integer media_request_count;
        public Integer media_ready_count;
        public Integer req_interval_time;
        public Long pre_req_time;
        public Integer cached_ad_size;
        public Map<String, AdCache> ad_caches = Internal.newMutableMap();
        public List<Integer> support_template_id = Internal.newMutableList();
        public Integer sdk_strategy_index;
        public String adslot_id;
        public String latest_crid;
        public String latest_camp_id;
        public Integer ad_count;
        public Integer bidfloor;

        public Builder adslot_type(List<Integer> adslot_type) {
            // The list is taken as is. Wire's generated setters reject a list that holds null
            // right here, while in this class a null element is caught only when the constructor
            // copies the list during build.
            this.adslot_type = adslot_type;
            return this;
        }

        public Builder material_type(List<Integer> material_type) {
            this.material_type = material_type;
            return this;
        }

        public Builder creative_type(List<Integer> creative_type) {
            this.creative_type = creative_type;
            return this;
        }

        public Builder media_request_count(Integer media_request_count) {
            this.media_request_count = media_request_count;
            return this;
        }

        public Builder media_ready_count(Integer media_ready_count) {
            this.media_ready_count = media_ready_count;
            return this;
        }

        public Builder req_interval_time(Integer req_interval_time) {
            this.req_interval_time = req_interval_time;
            return this;
        }

        public Builder pre_req_time(Long pre_req_time) {
            this.pre_req_time = pre_req_time;
            return this;
        }

        public Builder cached_ad_size(Integer cached_ad_size) {
            this.cached_ad_size = cached_ad_size;
            return this;
        }

        /**
         * The map is taken unchecked. Wire's generated setter rejects null keys or values at this
         * point, while here they are caught only when build copies the map.
         */
        public Builder ad_caches(Map<String, AdCache> ad_caches) {
            this.ad_caches = ad_caches;
            return this;
        }

        public Builder support_template_id(List<Integer> support_template_id) {
            this.support_template_id = support_template_id;
            return this;
        }

        public Builder sdk_strategy_index(Integer sdk_strategy_index) {
            this.sdk_strategy_index = sdk_strategy_index;
            return this;
        }

        public Builder adslot_id(String adslot_id) {
            this.adslot_id = adslot_id;
            return this;
        }

        public Builder latest_crid(String latest_crid) {
            this.latest_crid = latest_crid;
            return this;
        }

        public Builder latest_camp_id(String latest_camp_id) {
            this.latest_camp_id = latest_camp_id;
            return this;
        }

        public Builder ad_count(Integer ad_count) {
            this.ad_count = ad_count;
            return this;
        }

        public Builder bidfloor(Integer bidfloor) {
            this.bidfloor = bidfloor;
            return this;
        }

        @Override
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
