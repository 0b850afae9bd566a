// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the protobuf message of an ad's material.
package com.sigmob.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

/**
 * Wire-generated messages override equals and hashCode over their fields, but this stub does not,
 * so two messages with the same fields still compare unequal.
 */
public final class MaterialMeta extends Message<MaterialMeta, MaterialMeta.Builder> {
    public static final ProtoAdapter<MaterialMeta> ADAPTER = ProtoAdapter.newMessageAdapter(MaterialMeta.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String creative_title;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String desc;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String app_name;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String html_snippet;

    @WireField(tag = 6, adapter = "com.sigmob.sdk.base.models.rtb.AdPrivacy#ADAPTER")
    public final AdPrivacy ad_privacy;

    @WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer theme_data;

    public MaterialMeta(Builder builder) {
        // Unknown fields are always dropped here, whereas Wire-generated code passes on the
        // builder's buildUnknownFields().
        super(ADAPTER, ByteString.EMPTY);
        creative_title = builder.creative_title;
        title = builder.title;
        desc = builder.desc;
        app_name = builder.app_name;
        html_snippet = builder.html_snippet;
        ad_privacy = builder.ad_privacy;
        theme_data = builder.theme_data != null ? builder.theme_data : 0;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.creative_title = creative_title;
        builder.title = title;
        builder.desc = desc;
        builder.app_name = app_name;
        builder.html_snippet = html_snippet;
        builder.ad_privacy = ad_privacy;
        builder.theme_data = theme_data;
        return builder;
    }

    public static final class Builder extends Message.Builder<MaterialMeta, Builder> {
        public String creative_title;
        public String title;
        public String desc;
        public String app_name;
        public String html_snippet;
        public AdPrivacy ad_privacy;
        public Integer theme_data;

        public Builder creative_title(String creative_title) {
            this.creative_title = creative_title;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder app_name(String app_name) {
            this.app_name = app_name;
            return this;
        }

        public Builder html_snippet(String html_snippet) {
            this.html_snippet = html_snippet;
            return this;
        }

        public Builder ad_privacy(AdPrivacy ad_privacy) {
            this.ad_privacy = ad_privacy;
            return this;
        }

        public Builder theme_data(Integer theme_data) {
            this.theme_data = theme_data;
            return this;
        }

        @Override
        public MaterialMeta build() {
            return new MaterialMeta(this);
        }
    }
}
