package com.sigmob.sdk.downloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import com.sigmob.sdk.downloader.core.connection.DownloadConnection.ConnectionResponse;

import unnamed.StringDecoder;

public class RedirectHelper {
    public static final int HTTP_TEMP_REDIRECT = 307;
    public static final int HTTP_PERM_REDIRECT = 308;
    public static final int MAX_REDIRECTS = 10;


    public static boolean isRedirectCode(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                || responseCode == HttpURLConnection.HTTP_MULT_CHOICE
                || responseCode == HTTP_TEMP_REDIRECT
                || responseCode == HTTP_PERM_REDIRECT;
    }

    public static String getRedirectLocation(ConnectionResponse response, int responseCode) throws IOException {
        final String location = response.getResponseHeaderField(StringDecoder.decode(""));
        if (location == null) {
            throw new ProtocolException(StringDecoder.decode("") + responseCode + StringDecoder.decode(""));
        }
        return location;
    }


}
