/*
 * Mutable holder of the settings a chain node is built from: callers fill it through setters
 * before handing it to a node. Of its fields, only priority and scene have getters in this class.
 * The nested ChainRequestBuilder carries the ad request and timeout that the node's loaders are
 * given at load time.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/** What a chain node is built for: its handler, priority, scene, strategy and request. */
public class ChainParams {
    private XYAdHandler handler;
    /**
     * An int, so it is 0 until setPriority is called.
     */
    private int priority;
    private String requestKey;
    private String pageTag;
    /**
     * The ad slot the chain loads for; it stays null until setScene is called.
     */
    private AdSlot scene;
    private Context context;
    private AdContextInfo contextInfo;
    private String stgId;
    private int adPositionType;
    private String sceneId;
    private ChainRequestBuilder requestBuilder;
    /**
     * Both strategy flags are false until their setters are called, so a node built without them
     * has neither set.
     */
    private boolean autoStrategy;
    /**
     * Stays 0, and autoStrategyId stays null, until set; they only matter alongside autoStrategy.
     */
    private int autoStrategyType;
    private String autoStrategyId;
    private boolean bidStrategy;

    public void setHandler(XYAdHandler handler) {
        this.handler = handler;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public AdSlot getScene() {
        return scene;
    }

    public void setScene(AdSlot scene) {
        this.scene = scene;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setContextInfo(AdContextInfo contextInfo) {
        this.contextInfo = contextInfo;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setRequestBuilder(ChainRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public void setAutoStrategy(boolean autoStrategy) {
        this.autoStrategy = autoStrategy;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public void setBidStrategy(boolean bidStrategy) {
        this.bidStrategy = bidStrategy;
    }

    /** The request and timeout the loaders a node makes at load time are given. */
    public static class ChainRequestBuilder {
        private XYAdRequest adRequest;
        /**
         * Stays 0 when setTimeout is never called; the unit is not fixed by this class.
         */
        private long timeout;

        public void setAdRequest(XYAdRequest adRequest) {
            this.adRequest = adRequest;
        }

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }
    }
}
