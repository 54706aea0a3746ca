// Stand-in for the Baidu ad SDK's NativeResponse (the SDK is not served): made from given values; clicks on the registered views and fireExposed/fireExposureFailed call its listener.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public class NativeResponse {
    private final String title;
    private final String iconUrl;
    private final String desc;
    private final String brandName;
    private final String baiduLogoUrl;
    private final String imageUrl;
    private final List<String> multiPicUrls;
    private final int adActionType;
    private final String videoUrl;
    private final int duration;
    private AdInteractionListener listener;

    public NativeResponse(String title, String iconUrl, String desc, String brandName, String baiduLogoUrl,
                          String imageUrl, List<String> multiPicUrls, int adActionType, String videoUrl, int duration) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.desc = desc;
        this.brandName = brandName;
        this.baiduLogoUrl = baiduLogoUrl;
        this.imageUrl = imageUrl;
        this.multiPicUrls = multiPicUrls;
        this.adActionType = adActionType;
        this.videoUrl = videoUrl;
        this.duration = duration;
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBaiduLogoUrl() {
        return baiduLogoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getMultiPicUrls() {
        return multiPicUrls;
    }

    public int getAdActionType() {
        return adActionType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * In this stub only the click views get a listener, which calls onAdClick; the container and
     * creativeViews are ignored, whereas the Baidu SDK also watches the ad for exposure and calls
     * onADExposed itself.
     */
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
    }

    /**
     * Does nothing in this stub, whereas the Baidu SDK reports an impression for the view.
     */
    public void recordImpression(View view) {
    }

    public void fireExposed() {
        listener.onADExposed();
    }

    public void fireExposureFailed(int reason) {
        listener.onADExposureFailed(reason);
    }
}
