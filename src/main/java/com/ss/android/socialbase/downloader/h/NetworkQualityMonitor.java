/*
 * Turns throughput samples into a coarse quality band and notifies listeners when the committed
 * band changes. update passes each speed to bandwidthSampler and maps the value read back from
 * bandwidthSampler.a() to a band with toQuality. A new band is committed only after the same band
 * is measured on several calls in a row and isQualityStable agrees the estimate has left the
 * committed band by a margin. The field currentQuality holds the committed band, while the method
 * currentQuality() returns the band of the latest estimate, so the two can differ; both methods
 * lock on the singleton.
 */
package com.ss.android.socialbase.downloader.h;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class NetworkQualityMonitor {
    private static final String TAG = "e";

    /**
     * The singleton is built when getInstance first loads this holder, and class initialization
     * makes that happen only once across threads.
     */
    private static class Holder {
        public static final NetworkQualityMonitor INSTANCE = new NetworkQualityMonitor();
    }

    public static NetworkQualityMonitor getInstance() {
        return Holder.INSTANCE;
    }

    private final b bandwidthSampler = new b(0.05);

    private volatile boolean pending = false; //是否有待确认的网络质量变化
    private int streakCount; //连续测得candidateQuality的次数

    /**
     * Committed band and the value passed to listeners; it stays UNKNOWN until the first switch.
     */
    private final AtomicReference<f> currentQuality
        = new AtomicReference<>(f.UNKNOWN);
    /**
     * Assigned when a pending change starts and read only while pending is true, within the same
     * lock.
     */
    private AtomicReference<f> candidateQuality;

    private final ArrayList<Listener> listeners = new ArrayList<>();

    private NetworkQualityMonitor() {}

    public interface Listener {

        void onQualityChanged( f quality);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void update(long bytesTransferred, long durationMs) {
        // Bytes times 8 over milliseconds is bits per millisecond, which equals kbps: 25000 bytes
        // in 100 ms gives 2000.
        double speed = (bytesTransferred * 1.0 / durationMs) * 8.0;

        // The zero check follows the division, which for doubles gives infinity or NaN rather than
        // throwing; negative speeds also fall under 3 and are dropped.
        if (durationMs == 0 ||speed < 3 ) return;

        try {
            bandwidthSampler.a(speed);

            f quality = currentQuality();
            // Starting from UNKNOWN with estimates staying in GOOD, call one starts a GOOD
            // candidate and calls two to six raise streakCount to 5, so call six commits GOOD and
            // notifies.
            if (pending) {
                streakCount++;
                if (quality != candidateQuality.get()) { //测得质量与候选不一致，重置
                    pending = false;
                    streakCount = 1;
                }

                // After a reset on this same call streakCount is 1, so a switch needs an unbroken
                // run.
                if (streakCount >= 5 && isQualityStable()) { //连续多次且估算值已明显越出当前档位，才切换
                    pending = false;
                    streakCount = 1;
                    currentQuality.set(candidateQuality.get());
                    notifyListeners();
                }
            } else {
                if (currentQuality.get() != quality) {
                    pending = true;
                    candidateQuality = new AtomicReference<>(quality);
                }
            }
        } catch (Throwable e) {}

    }

    /**
     * Returns true only when the estimate is over the committed band's upper bound by more than
     * 25% or under its lower bound by more than 20%. For GOOD (550 to 2000), 2400 gives false and
     * 2600 true, while 430 gives true and 500 false. UNKNOWN returns true, so leaving it needs
     * only the streak.
     */
    private boolean isQualityStable() {
        if (bandwidthSampler == null) {
            return false;
        }
        try {
            f quality = currentQuality.get();

            // EXCELLENT keeps this lower bound of 2000, so leaving it downward needs an estimate
            // under 1600.
            double lowerKbps = 2000;
            double upperKbps = 550;
            switch (quality) {
                case EXCELLENT: //大于2000，无上限
                    upperKbps = Float.MAX_VALUE;
                    break;
                case GOOD: // kbps
                    lowerKbps = 550;
                    upperKbps = 2000;
                    break;
                case MODERATE: // kbps
                    lowerKbps = 150;
                    upperKbps = 550;
                    break;
                case POOR:
                    lowerKbps = 0;
                    upperKbps = 150;
                    break;
                default: //UNKNOWN
                    return true;
            }
            //超出上限的1.25倍或低于下限的0.8倍才算越出当前档位
            double estimate = bandwidthSampler.a();
            if (estimate > upperKbps) {
                return (estimate > upperKbps * 1.25);
            } else {
                return (estimate < lowerKbps * 0.8);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 当前网络质量
     */
    public synchronized f currentQuality() {
        if (bandwidthSampler == null) {
            return f.UNKNOWN;
        }
        try {
            return toQuality(bandwidthSampler.a());
        } catch (Throwable e) {
            e.printStackTrace();
            return f.UNKNOWN;
        }
    }

    /**
     * 转化为质量
     */
    private f toQuality(double estimateKbps) {
        // Upper bounds are exclusive, so exactly 150 is MODERATE and exactly 2000 is EXCELLENT.
        if (estimateKbps < 0) {
            return f.UNKNOWN;
        } else if (estimateKbps < 150) {
            return f.POOR;
        } else if (estimateKbps < 550) {
            return f.MODERATE;
        } else if (estimateKbps < 2000) {
            return f.GOOD;
        } else {
            return f.EXCELLENT;
        }
    }

    /**
     * Runs inside update's lock, so listener code runs on the updating thread while the lock is
     * held, and a listener that throws stops delivery to the ones after it.
     */
    private void notifyListeners() {
        try {
            int size = listeners.size();
            for (int index = 0; index < size; index++) {
                Listener item = listeners.get(index);
                item.onQualityChanged(currentQuality.get());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
