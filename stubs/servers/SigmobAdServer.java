// Stand-in for the com.sigmob ad server, which can't be had: on this machine, at the settings' sigmobAdUrl, it reads an
// ad request (AES with the SDK's key, then gzip, then the BidRequest message) and answers a BidResponse with as many
// ads as the request's slot asks for, each with a page and a click tracker; a slot that asks for none, or whose
// placement is no source's in the settings, gets the no-ad error.
package servers;

import com.czhj.sdk.common.models.AdSlot;
import com.czhj.sdk.common.models.BidRequest;
import com.czhj.sdk.common.utils.AESUtil;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.BidResponse;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.sdk.base.models.rtb.Tracking;
import com.sigmob.sdk.base.utils.ArchiveUtil;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.StringDecoder;

public final class SigmobAdServer {
    private SigmobAdServer() {
    }

    public static StandInServer start(String settingsText) throws IOException, JSONException {
        JSONObject settings = new JSONObject(settingsText);
        int port = AdServers.port(settings, "sigmobAdUrl");
        String base = "http://127.0.0.1:" + port;
        return new StandInServer(port, request -> {
            if (!request.path.startsWith("/ad")) {
                return new Object[] {200, ""};
            }
            byte[] body = AESUtil.Decrypt(request.body.getBytes(StandardCharsets.ISO_8859_1), StringDecoder.decode(""));
            BidRequest bid = BidRequest.ADAPTER.decode(ArchiveUtil.gunzipBytes(body));
            AdSlot slot = bid.slots.get(0);
            BidResponse.Builder answer = new BidResponse.Builder().request_id("req-" + System.nanoTime());
            int count = slot.ad_count != null && AdServers.source(settings, "adId", slot.adslot_id) != null ? slot.ad_count : 0;
            for (int i = 0; i < count; i++) {
                String crid = slot.adslot_id + "-" + i;
                answer.ads.add(new Ad.Builder().crid(crid).product_id("product-" + i)
                        .materials(java.util.List.of(new MaterialMeta.Builder().title("ad " + i).app_name("app " + i)
                                .html_snippet("<html><body><h1>ad " + i + "</h1></body></html>").build()))
                        .ad_tracking(java.util.List.of(new Tracking.Builder().tracking_event_type("click")
                                .tracking_url(java.util.List.of(base + "/track?crid=" + crid + "&ts=_TIMESTAMP_")).build()))
                        .build());
            }
            if (count == 0) {
                answer.error_code(204).error_message("no ad");
            }
            return new Object[] {200, new String(BidResponse.ADAPTER.encode(answer.build()), StandardCharsets.ISO_8859_1)};
        });
    }
}
