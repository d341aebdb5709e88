// Stand-in for the ad SDK's ad server: no ad server can be reached here. By default no slot has
// an ad, so every load answers with a no-fill code. place() is the stand-in's own call, used by
// runs and tests only, never by the app: it puts ads on a slot, as an ad server would send them.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class AdServer {
    /** The code a load answers with when the slot has no ad. */
    public static final int NO_FILL = 204;

    private static final Map<String, List<Object>> slots = new HashMap<>();

    private AdServer() {
    }

    /** Puts these ads on the slot; with none, the slot goes back to no fill. */
    public static void place(String slotId, Object... ads) {
        if (ads.length == 0) {
            slots.remove(slotId);
        } else {
            slots.put(slotId, new ArrayList<>(Arrays.asList(ads)));
        }
    }

    /** A reward video ad. */
    public static IRewardAd rewardAd() {
        return new RewardAd();
    }

    /** A native ad made from what an ad server sends; appName null means no app to download. */
    public static INativeAd nativeAd(int creativeType, String title, String label, String cta, String appName,
            String... imageUrls) {
        return new NativeAd(creativeType, title, label, cta, appName, imageUrls);
    }

    public static boolean has(List<String> slotIds) {
        for (String id : slotIds) {
            if (slots.containsKey(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers a load on the main thread: the ads of the given type on these slots, keyed by slot
     * id (slots without any are left out), or NO_FILL when there are none.
     */
    static <T> void load(String[] slotIds, Class<T> type, final Consumer<Map<String, List<T>>> loaded,
            final IntConsumer failed) {
        final Map<String, List<T>> found = new HashMap<>();
        for (String id : slotIds) {
            List<T> ads = new ArrayList<>();
            for (Object ad : slots.getOrDefault(id, new ArrayList<>())) {
                if (type.isInstance(ad)) {
                    ads.add(type.cast(ad));
                }
            }
            if (!ads.isEmpty()) {
                found.put(id, ads);
            }
        }
        answer(new Runnable() {
            @Override
            public void run() {
                if (found.isEmpty()) {
                    failed.accept(NO_FILL);
                } else {
                    loaded.accept(found);
                }
            }
        }, 0);
    }

    /** Runs the answer on the main thread, after the caller returns. */
    public static void answer(Runnable answer, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    private static final class RewardAd implements IRewardAd {
        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public void show(Context context, final IRewardAdStatusListener listener) {
            answer(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShown();
                    listener.onAdCompleted();
                    listener.onRewarded();
                    listener.onAdClosed();
                }
            }, 0);
        }
    }

    /** A native ad; clicked is set by the view it is registered with. */
    public static final class NativeAd implements INativeAd {
        private final int creativeType;
        private final String title;
        private final String label;
        private final String cta;
        private final AppInfo appInfo;
        private final List<ImageInfo> imageInfos = new ArrayList<>();
        private boolean clicked;

        NativeAd(int creativeType, String title, String label, String cta, String appName, String[] imageUrls) {
            this.creativeType = creativeType;
            this.title = title;
            this.label = label;
            this.cta = cta;
            this.appInfo = appName == null ? null : new AppInfo(appName);
            for (String url : imageUrls) {
                imageInfos.add(new ImageInfo(url));
            }
        }

        public void click() {
            clicked = true;
        }

        @Override
        public int getCreativeType() {
            return creativeType;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getLabel() {
            return label;
        }

        @Override
        public String getCta() {
            return cta;
        }

        @Override
        public List<ImageInfo> getImageInfos() {
            return imageInfos;
        }

        @Override
        public AppInfo getAppInfo() {
            return appInfo;
        }

        @Override
        public boolean isClicked() {
            return clicked;
        }
    }
}
