package unnamed;

import android.content.Context;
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
    private Context context;
    public XNativeView nativeView;

    public BaiduNativeAd(Context context2, NativeResponse nativeResponse, AdSlot adSlot) {
        super(nativeResponse, adSlot);
        setContext(context2);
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
        return this.nativeAd.getAdActionType() == 2;
    }

    // Registers the view directly only when the base class does not declare the looked-up method.
    @Override
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        boolean declared = false;
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecoder.decode(""), new Class[]{ViewGroup.class, List.class});
            declared = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!declared) {
            StringDecoder.decode("");
            ArrayList arrayList = new ArrayList();
            arrayList.add(view);
            registerInteraction(viewGroup, arrayList);
        }
    }

    @Override
    public String getBrandName() {
        return this.nativeAd.getBrandName();
    }

    public void setContext(Context context2) {
        this.context = context2;
    }

    @Override
    public void release() {
    }

    @Override
    public View createVideoView() {
        if (!TextUtils.isEmpty(this.nativeAd.getVideoUrl()) && this.nativeAd.getDuration() > 0) {
            if (this.context == null) {
                StringDecoder.decode("");
                return null;
            }
            if (this.nativeView == null) {
                this.nativeView = new XNativeView(this.context);
                this.nativeView.setShowProgress(true);
                this.nativeView.setProgressBarColor(-7829368);
                this.nativeView.setProgressBackgroundColor(-16777216);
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
        int i;
        if (isDownloadAd()) {
            i = R.string.baidu_ad_btn_ad_download;
        } else {
            i = R.string.baidu_ad_btn_ad_detail;
        }
        return AppContext.getContext().getResources().getString(i);
    }

    @Override
    public void registerInteraction(@NonNull ViewGroup container, @NonNull final List<View> list) {
        if (this.nativeAd != null && list != null && list.size() > 0) {
            ViewGroup container2 = container;
            if (container == null) {
                View view = list.get(0);
                if (view instanceof ViewGroup) {
                    container2 = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    container2 = (ViewGroup) view.getParent();
                } else {
                    container2 = null;
                }
            }
            final View view2 = container2;
            this.nativeAd.registerViewForInteraction(container2, list, list, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposureFailed(int i) {
                    String s = StringDecoder.decode("");
                    if (i == 1) {
                        s = StringDecoder.decode("");
                    } else if (i == 3) {
                        s = StringDecoder.decode("");
                    } else if (i == 4) {
                        s = StringDecoder.decode("");
                    } else if (i == 5) {
                        s = StringDecoder.decode("");
                    }
                    BaiduNativeAd.this.notifyExposureFailed(new AdError(i, s));
                }

                @Override
                public void onAdClick() {
                    StringDecoder.decode("");
                    BaiduNativeAd.this.notifyClicked();
                }

                @Override
                public void onADExposed() {
                    StringDecoder.decode("");
                    BaiduNativeAd.this.nativeAd.recordImpression(view2);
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
