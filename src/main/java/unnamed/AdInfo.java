/*
 * A mutable holder that a loader fills in and that is read after the auction. AdWorker.decide sets
 * the price and source type on the winner's instance, and AdWorker.getAdInfo exposes that
 * instance, or null before any winner. All other fields are plain values set and read by the
 * loaders and their users.
 */
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

/** What is known of one loader's ad: its price and kind once won, and the names the network gives. */
public class AdInfo {
    /**
     * Boxed, so a price that was never set stays null rather than 0. After the auction it holds
     * the settled price if the winner has one, otherwise its eCPM. For example, eCPM 12.5 with no
     * settlement gives 12.5.
     */
    private Double price;
    private boolean biddingWin;
    /**
     * Null until decide copies in the winning loader's source type.
     */
    private AdSourceType sourceType;
    private boolean completed;
    private String advertiserName;
    private String adName;
    private String placementId;
    private String sessionId;
    private String productId;
    private String title;
    private String description;
    private String appName;
    private String privacyInfo;
    private String sdkVersion;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isBiddingWin() {
        return biddingWin;
    }

    public void setBiddingWin(boolean biddingWin) {
        this.biddingWin = biddingWin;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPrivacyInfo(String privacyInfo) {
        this.privacyInfo = privacyInfo;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
