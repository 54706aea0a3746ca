/*
 * Adapts an SDK NativeResponse to the NativeAdBase interface. Title, icon, description, brand and
 * logo URL are read straight from the wrapped response, while the image URLs, video view and
 * button text are derived from it. registerInteraction hands the clickable views to the SDK with a
 * listener that turns exposure, exposure-failure and click callbacks into the base class's notify
 * calls. The Context given at construction is used only by createVideoView, which builds the video
 * view once and reuses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xiang.yun.major.adunit.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdBase<NativeResponse> {
    /**
     * Used only to build the video view; when it is null, createVideoView returns null.
     */
    private Context context;
    /**
     * Created lazily by createVideoView and cached, so repeated calls return the same rendered
     * view.
     */
    public XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdSlot adSlot) {
        super(nativeResponse, adSlot);
        setContext(context);
    }

    @Override
    public String getTitle() {
        return this.nativeAd.getTitle();
    }

    @Override
    public String getIconUrl() {
        return this.nativeAd.getIconUrl();
    }

    @Override
    public String getDescription() {
        return this.nativeAd.getDesc();
    }

    @Override
    public boolean isDownloadAd() {
        // Only action type 2 counts as a download ad here, and that result also picks the button
        // label in getButtonText.
        return this.nativeAd.getAdActionType() == 2;
    }

    // Registers the view directly only when the base class does not declare the looked-up method.
    @Override
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        boolean declared = false;
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            declared = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!declared) {
            StringDecoder.decode("");
            // registerInteraction takes a list of clickable views, so the single view is wrapped
            // in one; the container is passed through unchanged.
            ArrayList<View> views = new ArrayList<>();
            views.add(view);
            registerInteraction(viewGroup, views);
        }
    }

    @Override
    public String getBrandName() {
        return this.nativeAd.getBrandName();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void release() {
    }

    @Override
    public View createVideoView() {
        // A video view is built only when the response has a non-empty video URL and a positive
        // duration; otherwise null is returned.
        if (!TextUtils.isEmpty(this.nativeAd.getVideoUrl()) && this.nativeAd.getDuration() > 0) {
            if (this.context == null) {
                StringDecoder.decode("");
                return null;
            }
            // Configured and rendered only on first creation; later calls return the cached view
            // as it is.
            if (this.nativeView == null) {
                this.nativeView = new XNativeView(this.context);
                this.nativeView.setShowProgress(true);
                this.nativeView.setProgressBarColor(Color.GRAY);
                this.nativeView.setProgressBackgroundColor(Color.BLACK);
                this.nativeView.setProgressHeightInDp(1);
                this.nativeView.setNativeItem(this.nativeAd);
                this.nativeView.render();
            }
            return this.nativeView;
        }
        StringDecoder.decode("");
        return null;
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.xysdk_module_baidu_ad_logo;
    }

    @Override
    public List<String> getImageUrls() {
        // Computed once and cached in imageUrls. A non-empty main image URL wins, and the
        // multi-picture list is used only when it is missing, so the list stays empty when both
        // are absent.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList();
            if (!TextUtils.isEmpty(this.nativeAd.getImageUrl())) {
                this.imageUrls.add(this.nativeAd.getImageUrl());
            } else if (this.nativeAd.getMultiPicUrls() != null && this.nativeAd.getMultiPicUrls().size() > 0) {
                this.imageUrls.addAll(this.nativeAd.getMultiPicUrls());
            }
        }
        return this.imageUrls;
    }

    @Override
    public String getButtonText() {
        int textResId;
        if (isDownloadAd()) {
            textResId = R.string.baidu_ad_btn_ad_download;
        } else {
            textResId = R.string.baidu_ad_btn_ad_detail;
        }
        // Resolved through the application context rather than the stored Context, so a null
        // Context does not matter here.
        return AppContext.getContext().getResources().getString(textResId);
    }

    @Override
    public void registerInteraction(@NonNull ViewGroup container, @NonNull final List<View> views) {
        // Does nothing when there is no wrapped response or the view list is empty.
        if (this.nativeAd != null && views != null && views.size() > 0) {
            ViewGroup adContainer = container;
            // With no container, the first view stands in: the view itself if it is a ViewGroup,
            // else its parent, else null.
            if (container == null) {
                View view = views.get(0);
                if (view instanceof ViewGroup) {
                    adContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    adContainer = (ViewGroup) view.getParent();
                } else {
                    adContainer = null;
                }
            }
            // Captured as a final local so the listener records the impression against the same
            // container.
            final View impressionView = adContainer;
            // The same list is passed for both view-list parameters of the SDK call.
            this.nativeAd.registerViewForInteraction(adContainer, views, views, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposureFailed(int reason) {
                    String message = StringDecoder.decode("");
                    // Reason codes 1, 3, 4 and 5 each pick their own message; any other code keeps
                    // the default, and the raw code is kept in the AdError.
                    if (reason == 1) {
                        message = StringDecoder.decode("");
                    } else if (reason == 3) {
                        message = StringDecoder.decode("");
                    } else if (reason == 4) {
                        message = StringDecoder.decode("");
                    } else if (reason == 5) {
                        message = StringDecoder.decode("");
                    }
                    BaiduNativeAd.this.notifyExposureFailed(new AdError(reason, message));
                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode("");
                    BaiduNativeAd.this.notifyClicked();
                }

                @Override
                public void onADExposed() {
                    StringDecoder.decode("");
                    // The impression is recorded with the SDK before this ad's listeners are
                    // notified.
                    BaiduNativeAd.this.nativeAd.recordImpression(impressionView);
                    BaiduNativeAd.this.notifyExposed();
                }

                @Override
                public void onAdUnionClick() {
                    StringDecoder.decode("");
                }

                @Override
                public void onADStatusChanged() {
                    StringDecoder.decode("");
                }
            });
        }
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getLogoUrl() {
        String message = StringDecoder.decode("") + this.nativeAd.getBaiduLogoUrl();
        return this.nativeAd.getBaiduLogoUrl();
    }
}
