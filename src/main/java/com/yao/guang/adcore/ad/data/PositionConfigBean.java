/*
 * A mutable holder of one ad position's settings and its list of source entries, filled through
 * setters and read through getters without checks. AdLoader reads an entry in its constructor and
 * copies the id, bid state, type, configured eCPM and source type into its own fields and
 * LoaderInfo. Changing an entry later does not change those copies. getLayer, getWeight and
 * getAdPositionType on the loader still read the entry directly.
 */
package com.yao.guang.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/** The settings of one ad position: its sources in order, the load quotas and how loaders are pooled. */
public class PositionConfigBean {
    /**
     * items starts as an empty list, so getItems returns non-null until setItems is given null.
     */
    private List<PositionConfigItem> items = new ArrayList<>();
    /**
     * Unset numbers stay 0 and unset flags false, the Java defaults; nothing here bounds or checks
     * them.
     */
    private int primaryCount;
    private int secondaryCount;
    private int phase;
    private long timeout;
    private boolean priceResolve;
    private boolean autoReload;
    private boolean priorityPool;
    private boolean sharedPool;

    public List<PositionConfigItem> getItems() {
        return items;
    }

    /**
     * The given list is stored as it is, so the caller's later changes to it show here.
     */
    public void setItems(List<PositionConfigItem> items) {
        this.items = items;
    }

    public int getPrimaryCount() {
        return primaryCount;
    }

    public void setPrimaryCount(int primaryCount) {
        this.primaryCount = primaryCount;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public void setSecondaryCount(int secondaryCount) {
        this.secondaryCount = secondaryCount;
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean isPriceResolve() {
        return priceResolve;
    }

    public void setPriceResolve(boolean priceResolve) {
        this.priceResolve = priceResolve;
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public void setAutoReload(boolean autoReload) {
        this.autoReload = autoReload;
    }

    public boolean isPriorityPool() {
        return priorityPool;
    }

    public void setPriorityPool(boolean priorityPool) {
        this.priorityPool = priorityPool;
    }

    public boolean isSharedPool() {
        return sharedPool;
    }

    public void setSharedPool(boolean sharedPool) {
        this.sharedPool = sharedPool;
    }

    /** One ad source of a position. */
    public static class PositionConfigItem {
        /**
         * Goes into the loader's LoaderInfo at construction; the String fields of an entry are
         * null until set.
         */
        private String adPlatform;
        /**
         * AdLoader uses this both as its positionId and as the slot id in LoaderInfo, so getSlotId
         * and getAdSpaceId return it.
         */
        private String adId;
        private String adName;
        /**
         * AdLoader passes this to LoaderInfo as text through String.valueOf, so 3 becomes "3", and
         * returns the int itself from getPositionType and getAdPositionType.
         */
        private int adPositionType;
        /**
         * Copied into the loader's final adType, so a later change here does not reach an existing
         * loader.
         */
        private int adType;
        private String adTypeName;
        /**
         * The loader's fallback price: getEcpm returns it while no price of 0 or more has been
         * set, so thirdEcpm 12.5 gives 12.5 until setPrice(20) makes it 20.
         */
        private double thirdEcpm;
        /**
         * Builds the loader's SourceInfo and also goes into LoaderInfo.
         */
        private String sourceType;
        private String token;
        /**
         * Copied into AdLoader.bidState at construction; later changes here do not reach that
         * loader.
         */
        private int bidState;
        /**
         * Read directly by AdLoader.getLayer but also copied into LoaderInfo, so the two can
         * differ after a change.
         */
        private int layer;
        /**
         * Read directly by AdLoader.getWeight on each call.
         */
        private int weight;
        private String priceKey;
        private int soundMode;
        private boolean firstPrice;

        public String getAdPlatform() {
            return adPlatform;
        }

        public void setAdPlatform(String adPlatform) {
            this.adPlatform = adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdName() {
            return adName;
        }

        public void setAdName(String adName) {
            this.adName = adName;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(int adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdTypeName() {
            return adTypeName;
        }

        public void setAdTypeName(String adTypeName) {
            this.adTypeName = adTypeName;
        }

        public double getThirdEcpm() {
            return thirdEcpm;
        }

        public void setThirdEcpm(double thirdEcpm) {
            this.thirdEcpm = thirdEcpm;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getBidState() {
            return bidState;
        }

        public void setBidState(int bidState) {
            this.bidState = bidState;
        }

        public int getLayer() {
            return layer;
        }

        public void setLayer(int layer) {
            this.layer = layer;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getPriceKey() {
            return priceKey;
        }

        public void setPriceKey(String priceKey) {
            this.priceKey = priceKey;
        }

        public int getSoundMode() {
            return soundMode;
        }

        public void setSoundMode(int soundMode) {
            this.soundMode = soundMode;
        }

        public boolean isFirstPrice() {
            return firstPrice;
        }

        public void setFirstPrice(boolean firstPrice) {
            this.firstPrice = firstPrice;
        }
    }
}
