// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of an ad.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class Ad extends Message<Ad, Ad.Builder> {
    public static final ProtoAdapter<Ad> ADAPTER = ProtoAdapter.newMessageAdapter(Ad.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String crid;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String product_id;

    @WireField(tag = 3, adapter = "com.sigmob.sdk.base.models.rtb.MaterialMeta#ADAPTER", label = WireField.Label.REPEATED)
    public final List<MaterialMeta> materials;

    @WireField(tag = 4, adapter = "com.sigmob.sdk.base.models.rtb.Tracking#ADAPTER", label = WireField.Label.REPEATED)
    public final List<Tracking> ad_tracking;

    public Ad(Builder builder) {
        // Unknown fields that ADAPTER reads while decoding are dropped in this stub, because it
        // passes ByteString.EMPTY. A message generated by Wire passes the builder's
        // buildUnknownFields() instead, so it keeps those fields when re-encoded.
        super(ADAPTER, ByteString.EMPTY);
        crid = builder.crid;
        product_id = builder.product_id;
        materials = Internal.immutableCopyOf("materials", builder.materials);
        ad_tracking = Internal.immutableCopyOf("ad_tracking", builder.ad_tracking);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.crid = crid;
        builder.product_id = product_id;
        builder.materials.addAll(materials);
        builder.ad_tracking.addAll(ad_tracking);
        return builder;
    }

    public static final class Builder extends Message.Builder<Ad, Builder> {
        public String crid;
        public String product_id;
        public List<MaterialMeta> materials = Internal.newMutableList();
        public List<Tracking> ad_tracking = Internal.newMutableList();

        public Builder crid(String crid) {
            this.crid = crid;
            return this;
        }

        public Builder product_id(String product_id) {
            this.product_id = product_id;
            return this;
        }

        public Builder materials(List<MaterialMeta> materials) {
            this.materials = materials;
            return this;
        }

        public Builder ad_tracking(List<Tracking> ad_tracking) {
            this.ad_tracking = ad_tracking;
            return this;
        }

        @Override
        public Ad build() {
            return new Ad(this);
        }
    }
}
