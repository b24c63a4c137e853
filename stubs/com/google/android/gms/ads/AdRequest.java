package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest and its builder. */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {
    }

    public static class Builder {

        /**
         * The id is ignored, unlike AdMob, which marks that device for test ads.
         */
        public Builder addTestDevice(String pDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
