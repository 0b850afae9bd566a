/*
 * Mutable report state of one worker. AdWorker passes this same instance to each loader it
 * creates, so all of them write into it. AdManager binds the container just before show, and the
 * shown ad's eCPM, load time, creative, advertiser, title, description and landing page are set by
 * the code that uses it.
 */
package unnamed;

import android.view.ViewGroup;

/** Per-position report state: the view that hosts the ad and the shown ad's statistics. */
public class AdReporter {
    private ViewGroup container;
    /**
     * A primitive, so it reads 0 until setEcpm is called.
     */
    private double ecpm;
    private long loadTime;
    private String creativeId;
    private String advertiserId;
    private String title;
    private String description;
    private String landingPage;

    public void bindContainer(ViewGroup container) {
        // Each call replaces the container, so the last one bound before show is the one used.
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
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

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }
}
