// Stand-ins for the ad servers, which can't be had: each runs on this machine at the port of its URL in the ad
// settings and answers from the request and the settings.
//  - mediation: a loader request (a JSON body) gets the eCPM of the first server-bid source (one with a token);
//  - server-to-server bid: a bid request for a placement gets a bid at that source's eCPM, with win and loss URLs;
//  - in-house engine: an ad request for an ad space gets that source's eCPM as price; notices are acknowledged;
//  - app server: a protobuf request gets the envelope with its own bytes as data, or the error code asked in the query;
//  - com.sigmob ad server: SigmobAdServer.
package servers;

import android.net.Uri;
import com.google.protobuf.ByteString;
import com.yao.guang.base.net.proto.bean.NetProtobuf;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdServers {
    private AdServers() {
    }

    static int port(JSONObject settings, String urlName) throws IOException, JSONException {
        return new URL(settings.getString(urlName)).getPort();
    }

    /** The source whose field has the value, or the first with a token when the field is null. */
    static JSONObject source(JSONObject settings, String field, String value) throws JSONException {
        JSONObject positions = settings.getJSONObject("positions");
        for (Iterator<String> names = positions.keys(); names.hasNext(); ) {
            JSONArray items = positions.getJSONObject(names.next()).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (field == null ? !item.optString("token").isEmpty() : value.equals(item.optString(field))) {
                    return item;
                }
            }
        }
        return null;
    }

    public static StandInServer mediation(String settingsText) throws IOException, JSONException {
        JSONObject settings = new JSONObject(settingsText);
        return new StandInServer(port(settings, "mediationUrl"), request -> {
            new JSONObject(request.body);
            JSONObject source = source(settings, null, null);
            // the loader reads every field of the answer under the one hidden key
            return source == null ? new Object[] {404, ""}
                    : new Object[] {200, new JSONObject().put("", source.getDouble("thirdEcpm"))};
        });
    }

    public static StandInServer s2sBid(String settingsText) throws IOException, JSONException {
        JSONObject settings = new JSONObject(settingsText);
        String base = settings.getString("s2sBidUrl");
        return new StandInServer(port(settings, "s2sBidUrl"), request -> {
            if (!request.path.startsWith(new URL(base).getPath())) {
                return new Object[] {200, "{}"};
            }
            JSONObject bid = new JSONObject(request.body);
            JSONObject source = source(settings, "adId", bid.getJSONArray("imp").getJSONObject(0).getString("tagid"));
            if (source == null) {
                return new Object[] {200, new JSONObject().put("bidid", bid.getString("id")).put("nbr", "2")};
            }
            JSONObject price = new JSONObject().put("price", source.getString("thirdEcpm"))
                    .put("nurl", base + "/win").put("lurl", base + "/loss");
            return new Object[] {200, new JSONObject().put("bidid", bid.getString("id")).put("seatbid",
                    new JSONArray().put(new JSONObject().put("bid", new JSONArray().put(price))))};
        });
    }

    public static StandInServer engine(String settingsText) throws IOException, JSONException {
        JSONObject settings = new JSONObject(settingsText);
        return new StandInServer(port(settings, "engineUrl"), request -> {
            Uri uri = Uri.parse(request.path);
            if (!"ad".equals(uri.getLastPathSegment())) {
                return new Object[] {200, "{}"};
            }
            JSONObject source = source(settings, "adId", uri.getQueryParameter("adSpaceId"));
            return source == null ? new Object[] {404, ""}
                    : new Object[] {200, new JSONObject().put("price", source.getDouble("thirdEcpm"))};
        });
    }

    public static StandInServer app(String settingsText) throws IOException, JSONException {
        return new StandInServer(port(new JSONObject(settingsText), "appServerUrl"), request -> {
            String code = Uri.parse(request.path).getQueryParameter("code");
            NetProtobuf.Response.Builder envelope = NetProtobuf.Response.newBuilder();
            if (code != null) {
                envelope.setCode(Integer.parseInt(code)).setMsg("error " + code);
            } else {
                envelope.setData(ByteString.copyFrom(request.body, StandardCharsets.ISO_8859_1));
            }
            return new Object[] {200, new String(envelope.build().toByteArray(), StandardCharsets.ISO_8859_1)};
        });
    }

    /** Serves the five on this machine for the settings file given as the argument. */
    public static void main(String[] args) throws Exception {
        String settings = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        mediation(settings);
        s2sBid(settings);
        engine(settings);
        app(settings);
        SigmobAdServer.start(settings);
    }
}
