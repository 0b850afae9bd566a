/*
 * Checks model JSON parsers in both directions. parseJson fills a model's fields from a
 * JSONObject, and toJson writes them back, either into a given object, which it returns, or into a
 * new one. All fields of a model share one key, so one entry fills every field: for IpInfo, 7
 * gives both the string "7" and the weight 7. toJson leaves out fields still at their default,
 * except the reward type, and it drops NaN doubles.
 */
package com.kwad.sdk.core.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kwad.components.ad.reward.model.RewardData;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.kgeo.KGeoInfo;
import org.json.JSONObject;
import org.junit.Test;

// Keys are hidden (StringDecoder returns its argument), so every field of a model shares the key "".
public class JsonParsersTest {
    @Test
    public void parsesAndWritesBooleanStringAndNumberModels() throws Exception {
        AdMatrixInfo.ActivityMiddlePageInfo page = new AdMatrixInfo.ActivityMiddlePageInfo();
        new ActivityMiddlePageInfoJsonParser().parseJson(page, new JSONObject("{\"\":true}"));
        assertTrue(page.showHeaderBar);
        // Writing back gives the same one-entry object.
        assertEquals("{\"\":true}", new ActivityMiddlePageInfoJsonParser().toJson(page, null).toString());

        WebDownloadHandler.Request request = new WebDownloadHandler.Request();
        new DownloadRequestJsonParser().parseJson(request, new JSONObject("{\"\":\"apk\"}"));
        assertEquals("apk", request.payload);
        assertEquals("apk", new DownloadRequestJsonParser().toJson(request, null).getString(""));

        HttpDnsInfo.IpInfo ip = new HttpDnsInfo.IpInfo();
        new IpInfoJsonParser().parseJson(ip, new JSONObject("{\"\":7}"));
        // A number read into a String field comes back as its text.
        assertEquals("7", ip.ip);
        assertEquals(7, ip.weight);
    }

    @Test
    public void writesOnlyNonDefaultFieldsIntoTheGivenObject() throws Exception {
        JSONObject given = new JSONObject();
        KGeoInfo geo = new KGeoInfo();
        // A model with all fields at their defaults writes nothing and returns the given object
        // itself.
        assertSame(given, new KGeoInfoJsonParser().toJson(geo, given));
        assertEquals(0, given.length());
        geo.latitude = 1.5;
        geo.rate = 5;
        // Latitude and rate go to the same key, and rate's 5 is the value that remains.
        assertEquals(5, new KGeoInfoJsonParser().toJson(geo, null).getInt(""));

        // missing doubles parse as NaN, which JSON refuses: written back as nothing
        KSAdJSCornerModel corner = new KSAdJSCornerModel();
        new KSAdJSCornerModelJsonParser().parseJson(corner, new JSONObject());
        assertTrue(Double.isNaN(corner.topLeft));
        assertEquals(0, new KSAdJSCornerModelJsonParser().toJson(corner, null).length());

        // the reward type is written even at zero
        assertEquals(0, new RewardDataJsonParser().toJson(new RewardData(), null).getInt(""));
    }

    @Test
    public void ignoresNullJsonAndRejectsAnotherModel() {
        HttpDnsInfo.IpInfo ip = new HttpDnsInfo.IpInfo();
        // A null JSON leaves the model unchanged instead of throwing.
        new IpInfoJsonParser().parseJson(ip, null);
        assertEquals(null, ip.ip);
        try {
            // A parser given another model type fails with a ClassCastException that has a
            // non-empty message.
            new IpInfoJsonParser().parseJson(new KGeoInfo(), new JSONObject());
            throw new AssertionError("no exception");
        } catch (ClassCastException expected) {
            assertFalse(expected.getMessage().isEmpty());
        }
    }
}
