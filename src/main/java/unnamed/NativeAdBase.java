/*
 * Base for one source's native ad, where T is that source's own ad object. Subclasses supply the
 * texts, images and views through the abstract methods. They call the protected notify methods
 * when the ad is exposed, clicked or fails to expose, and these forward to the one listener set
 * through setInteractionListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A native ad from one source: its texts, images and views, and the exposure/click notifications it passes to its listener.
 */
public abstract class NativeAdBase<T> {
    protected T nativeAd;
    protected AdSlot adSlot;
    protected List<String> imageUrls;
    /**
     * Only one listener is held: a later setInteractionListener replaces it, and passing null
     * stops the notifications.
     */
    private InteractionListener interactionListener;

    public NativeAdBase(T nativeAd, AdSlot adSlot) {
        this.nativeAd = nativeAd;
        this.adSlot = adSlot;
    }

    public interface InteractionListener {
        void onAdExposed();

        void onAdClicked();

        void onAdExposureFailed(AdError error);
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    protected void notifyExposed() {
        // An event that comes before a listener is set is dropped, not queued, so set the listener
        // before binding or registering views.
        if (interactionListener != null) {
            interactionListener.onAdExposed();
        }
    }

    protected void notifyClicked() {
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    protected void notifyExposureFailed(AdError error) {
        if (interactionListener != null) {
            interactionListener.onAdExposureFailed(error);
        }
    }

    public abstract String getTitle();

    public abstract String getIconUrl();

    public abstract String getDescription();

    public abstract String getBrandName();

    public abstract boolean isDownloadAd();

    public abstract void bindView(@NonNull ViewGroup viewGroup, @NonNull View view);

    public abstract void registerInteraction(@NonNull ViewGroup container, @NonNull List<View> views);

    public abstract void release();

    public abstract View createVideoView();

    public abstract int getLogoResId();

    public abstract List<String> getImageUrls();

    public abstract String getButtonText();

    public abstract String getSourceName();

    public abstract String getLogoUrl();
}
