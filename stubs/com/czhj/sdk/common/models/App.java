// Stand-in for part of com.sigmob's common library (czhj): the protobuf message of the app.
package com.czhj.sdk.common.models;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class App extends Message<App, App.Builder> {
    public static final ProtoAdapter<App> ADAPTER = ProtoAdapter.newMessageAdapter(App.class);

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String app_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String package_name;

    @WireField(tag = 3, adapter = "com.czhj.sdk.common.models.Version#ADAPTER")
    public final Version mraid1_version;

    @WireField(tag = 4, adapter = "com.czhj.sdk.common.models.Version#ADAPTER")
    public final Version mraid2_version;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    public final List<Integer> sdk_ext_cap;

    public App(Builder builder) {
        super(ADAPTER, ByteString.EMPTY);
        app_id = builder.app_id;
        package_name = builder.package_name;
        mraid1_version = builder.mraid1_version;
        mraid2_version = builder.mraid2_version;
        sdk_ext_cap = Internal.immutableCopyOf("sdk_ext_cap", builder.sdk_ext_cap);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.package_name = package_name;
        builder.mraid1_version = mraid1_version;
        builder.mraid2_version = mraid2_version;
        builder.sdk_ext_cap.addAll(sdk_ext_cap);
        return builder;
    }

    public static final class Builder extends Message.Builder<App, Builder> {
        public String app_id;
        public String package_name;
        public Version mraid1_version;
        public Version mraid2_version;
        public List<Integer> sdk_ext_cap = Internal.newMutableList();

        public Builder app_id(String app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder package_name(String package_name) {
            this.package_name = package_name;
            return this;
        }

        public Builder mraid1_version(Version mraid1_version) {
            this.mraid1_version = mraid1_version;
            return this;
        }

        public Builder mraid2_version(Version mraid2_version) {
            this.mraid2_version = mraid2_version;
            return this;
        }

        /**
         * Wire-generated setters reject null elements at once. This stub keeps the list by
         * reference, so problems surface only at build.
         */
        public Builder sdk_ext_cap(List<Integer> sdk_ext_cap) {
            this.sdk_ext_cap = sdk_ext_cap;
            return this;
        }

        @Override
        public App build() {
            // Unknown fields decoded into this builder are dropped, because the constructor passes
            // ByteString.EMPTY. Wire-generated code keeps them through buildUnknownFields().
            return new App(this);
        }
    }
}
