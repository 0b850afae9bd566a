// Stand-in for part of com.sigmob's common library (czhj): the request models, filled from the device.
package com.czhj.sdk.common.models;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class ModelBuilderCreator {
    private ModelBuilderCreator() {
    }

    /** A version from its text "major.minor.micro"; missing parts are 0. */
    public static Version.Builder createVersion(String text) {
        String[] parts = text == null ? new String[0] : text.split("\\.");
        int[] numbers = new int[3];
        for (int i = 0; i < 3 && i < parts.length; i++) {
            try {
                numbers[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException ignored) {
                // not a number: 0
            }
        }
        return new Version.Builder().major(numbers[0]).minor(numbers[1]).micro(numbers[2]).version_str(text);
    }

    public static Device.Builder createDevice(Context context) {
        return new Device.Builder().model(Build.MODEL).os_version(Build.VERSION.RELEASE);
    }

    public static DeviceId.Builder createDeviceId(Context context) {
        return new DeviceId.Builder().android_id(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static Network.Builder createNetwork() {
        return new Network.Builder();
    }

    public static AdSlot.Builder createAdSlot() {
        return new AdSlot.Builder();
    }

    public static App.Builder createApp() {
        return new App.Builder();
    }

    public static WXProgramReq.Builder createWXProgramReq() {
        return new WXProgramReq.Builder().wx_installed(false);
    }
}
