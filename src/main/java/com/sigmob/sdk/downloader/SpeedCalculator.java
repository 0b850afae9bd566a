package com.sigmob.sdk.downloader;

import android.os.SystemClock;

import com.sigmob.sdk.downloader.core.SizeFormatter;

import unnamed.StringDecoder;

/**
 * 流量统计工具
 */

public class SpeedCalculator {
    public long startTime;
    public long intervalBytes;
    public long lastSpeed;
    public long speedStartTime;
    public long endTime;
    public long totalBytes;

    private static String formatSize(long bytes, boolean si) {
        return SizeFormatter.format(bytes, si) + StringDecoder.decode("");
    }

    public synchronized void resetCounters() {
        this.startTime = 0L;
        this.intervalBytes = 0L;
        this.lastSpeed = 0L;
        this.speedStartTime = 0L;
        this.endTime = 0L;
        this.totalBytes = 0L;
    }

    public synchronized void addBytes(long bytes) {
        if (this.speedStartTime == 0L) {
            this.speedStartTime = this.getCurrentTime();
            if (this.startTime == 0L) {
                this.startTime = this.speedStartTime;
            }
        }
        this.intervalBytes += bytes;
        this.totalBytes += bytes;
    }

    public long getCurrentTime() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void updateSpeed() {
        long now = this.getCurrentTime();
        long bytes = this.intervalBytes;
        long elapsed = Math.max(1L, now - this.startTime);
        this.intervalBytes = 0L;
        this.startTime = now;
        this.lastSpeed = (long) ((float) bytes / (float) elapsed * 1000.0F);
    }

    public long getSpeed() {
        updateSpeed();
        return this.lastSpeed;
    }

    public synchronized long getInstantSpeed() {
        long now = this.getCurrentTime();
        long elapsed = now - this.startTime;
        if (elapsed < 1000L && this.lastSpeed != 0L) {
            return this.lastSpeed;
        } else if (this.lastSpeed == 0L && elapsed < 500L) {
            return 0L;
        } else {
            return getSpeed();
        }
    }

    public synchronized long getElapsedTime() {
        long now = this.getCurrentTime();
        return now - this.startTime;
    }

    public synchronized long getAverageSpeed() {
        long end = this.endTime != 0L ? this.endTime : this.getCurrentTime();
        long elapsed = Math.max(1L, end - this.speedStartTime);
        return (long) ((float) this.totalBytes / (float) elapsed * 1000.0F);
    }

    public synchronized void markEndTime() {
        this.endTime = this.getCurrentTime();
    }

    public String getSpeedText() {
        long speed = this.getSpeed();
        return formatSize(speed, false);
    }

    public String getSpeedLabel() {
        return this.getFormattedSpeed();
    }

    public String getFormattedSpeed() {
        long speed = this.getSpeed();
        return formatSize(speed, true);
    }

    public String getFormattedInstantSpeed() {
        long speed = this.getInstantSpeed();
        return formatSize(speed, true);
    }

    public String getFormattedLastSpeed() {
        return formatSize(this.lastSpeed, true);
    }

    public String getFormattedAverageSpeed() {
        long speed = this.getAverageSpeed();
        return formatSize(speed, true);
    }

    public String getAverageSpeedLabel() {
        return this.getFormattedAverageSpeed();
    }
}
