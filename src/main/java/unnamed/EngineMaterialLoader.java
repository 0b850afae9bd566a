/*
 * Loader for the in-house engine's material ads. applyMaterial stores the engine info and material
 * it is handed, and getAdTarget wraps that material under the ad id. showAd draws a full-size card
 * naming the source over the chosen container, routes taps on the card and on its close view to
 * the callback, then reports the engine info through onAdShow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.meteor.ad.MaterialParams;
import org.json.JSONObject;

/** A material ad of the in-house engine, shown as its name on a card with a close button. */
public class EngineMaterialLoader extends MaterialAdLoader {
    /**
     * Starts as an empty object so getExtraJson has something to return before applyMaterial runs.
     */
    private JSONObject engineInfo = new JSONObject();
    private MaterialParams material;

    public EngineMaterialLoader(Context context, AdRequestConfig adRequestConfig, PositionConfigBean.PositionConfigItem positionConfig,
                                AdCallback callback, AdReporter adStats, String positionId) {
        super(context, adRequestConfig, positionConfig, callback, adStats, positionId);
    }

    @Override
    public JSONObject getExtraJson() {
        return engineInfo;
    }

    @Override
    public AdTarget<?> getAdTarget() {
        // Falls back to the position id while no ad id is set.
        return new AdTarget<>(adId != null ? adId : positionId, material);
    }

    @Override
    public boolean applyMaterial(JSONObject adEngineInfo, MaterialParams materialParams) {
        engineInfo = adEngineInfo;
        material = materialParams;
        // Accepts every material; no field of it is checked.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Uses the reporter's container when one is set, otherwise the activity's content view.
        ViewGroup container = adReporter.getContainer() != null ? adReporter.getContainer() : activity.findViewById(android.R.id.content);
        FrameLayout card = new FrameLayout(activity);
        card.setBackgroundColor(Color.rgb(255, 243, 224));
        TextView name = new TextView(activity);
        name.setText(getSourceName());
        name.setTextColor(Color.BLACK);
        name.setGravity(Gravity.CENTER);
        card.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The name text has no listener of its own, so taps on it count as card clicks too.
        card.setOnClickListener(v -> callback.onAdClicked());
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(230, 81, 0));
        close.setPadding(24, 12, 24, 12);
        // Removes the card before reporting the close, so the callback runs with the view already
        // gone.
        close.setOnClickListener(v -> {
            container.removeView(card);
            callback.onAdClosed();
        });
        // Pinned to the card's top end corner, and added after the name so it draws above it.
        card.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(card, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reported only once the card is attached to the container.
        onAdShow(engineInfo);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.forType(adType);
    }
}
