package unnamed;

import android.view.ViewGroup;

/** Per-position report state: the view that hosts the ad. */
public class AdReporter {
    private ViewGroup container;

    public void bindContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
