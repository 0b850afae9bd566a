/*
 * Collects the named values of a material ad request in a builder and freezes them into a
 * read-only map that keeps insertion order. AdEngine turns that map into query parameters, so the
 * order of the builder calls sets the order of the query. Calling a setter again for a name
 * replaces the value, but the name keeps its first position.
 */
package com.yao.guang.meteor.ad;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of a material ad sent to the in-house engine; the last value given for a name stays. */
public final class MaterialParams {
    private final Map<String, Object> values;

    private MaterialParams(Map<String, Object> values) {
        // The builder's map is copied before it is wrapped, so later builder calls leave an
        // already built instance unchanged. The wrapper makes getValues read-only for callers.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public String getSessionId() {
        // Returns null when sessionId was never set. The builder only ever stores a String under
        // this name, so the cast holds.
        return (String) values.get("sessionId");
    }

    /** The session of the ad this one replaced, if any. */
    public String getReplaceSessionId() {
        return (String) values.get("replaceSessionId");
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Private, so every value is stored under one of the fixed names below. Putting the same
         * name twice replaces the value and keeps the name's original position in the map.
         */
        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder placementId(String v) { return put("placementId", v); }

        public Builder adType(int v) { return put("adType", v); }

        public Builder positionId(String v) { return put("positionId", v); }

        public Builder sessionId(String v) { return put("sessionId", v); }

        public Builder adStyle(String v) { return put("adStyle", v); }

        public Builder platform(String v) { return put("platform", v); }

        public Builder startTime(long v) { return put("startTime", v); }

        public Builder loadMode(int v) { return put("loadMode", v); }

        public Builder bidPrice(double v) { return put("bidPrice", v); }

        public Builder finalPrice(double v) { return put("finalPrice", v); }

        public Builder priceReady(boolean v) { return put("priceReady", v); }

        public Builder sourceType(String v) { return put("sourceType", v); }

        public Builder loaderPrice(double v) { return put("loaderPrice", v); }

        public Builder percent(double v) { return put("percent", v); }

        public Builder adSpaceId(String v) { return put("adSpaceId", v); }

        public Builder positionType(int v) { return put("positionType", v); }

        public Builder requestPrice(double v) { return put("requestPrice", v); }

        public Builder ecnc(String v) { return put("ecnc", v); }

        public Builder cl(String v) { return put("cl", v); }

        public Builder rci(String v) { return put("rci", v); }

        public Builder appId(String v) { return put("appId", v); }

        public Builder alternativePlacementId(String v) { return put("alternativePlacementId", v); }

        public Builder spaceId(String v) { return put("spaceId", v); }

        public Builder templateId(String v) { return put("templateId", v); }

        public Builder extraId(String v) { return put("extraId", v); }

        public Builder cachedExpiredTime(long v) { return put("cachedExpiredTime", v); }

        /**
         * Each call snapshots the current values. For example, build, then adType(3), then build
         * again gives two instances that differ only in adType.
         */
        public MaterialParams build() {
            return new MaterialParams(values);
        }
    }
}
