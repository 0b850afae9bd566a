// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the user's privacy choices.
package com.sigmob.sdk.base;

public final class PrivacySettings {
    private static final PrivacySettings INSTANCE = new PrivacySettings();

    public static PrivacySettings getInstance() {
        return INSTANCE;
    }

    public boolean isAdult() {
        return true;
    }

    public boolean isPersonalizedRecommendationEnabled() {
        return true;
    }

    public Boolean getChangeRecommendationState() {
        return false;
    }

    public Integer getAge() {
        return 0;
    }

    public Integer getChildProtection() {
        return 0;
    }

    public int getGdprConsent() {
        return 0;
    }
}
