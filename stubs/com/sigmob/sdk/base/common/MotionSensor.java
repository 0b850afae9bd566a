// Stand-in for part of the com.sigmob ad SDK (an ad service, not rebuilt): the device's motion sensors: a detector listens to its sensor,
// reports the start, the progress towards its threshold, and the axis values once it has triggered the set number of times.
package com.sigmob.sdk.base.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import java.util.HashMap;
import java.util.Map;

public final class MotionSensor {
    private MotionSensor() {
    }

    public interface Callback {
        void onStart();

        void onProgress(float progress);

        void onResult(Map<String, Number> result);
    }

    public enum Mode {
        ROTATION, SWING, ACCELERATION
    }

    public abstract static class Detector implements SensorEventListener {
        private final SensorManager sensorManager;
        private final int sensorType;
        private final Callback callback;
        private float threshold;
        private int triggerCount = 1;
        private int triggers;
        private boolean started;

        Detector(Context context, Callback callback, int sensorType, float threshold) {
            this.sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            this.callback = callback;
            this.sensorType = sensorType;
            this.threshold = threshold;
        }

        public void start() {
            if (sensorManager != null) {
                sensorManager.registerListener(this, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_GAME);
            }
        }

        public void stop() {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }

        /** 1 (least) to 10 (most sensitive): the threshold shrinks as the sensitivity grows. */
        public void setSensitivity(int sensitivity) {
            threshold = threshold * 5 / Math.max(1, Math.min(10, sensitivity));
        }

        public void setLevel(int level) {
            threshold = threshold * Math.max(1, level);
        }

        public void setTriggerCount(int triggerCount) {
            this.triggerCount = Math.max(1, triggerCount);
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float value = (float) Math.sqrt(x * x + y * y + z * z);
            if (!started) {
                started = true;
                callback.onStart();
            }
            callback.onProgress(Math.min(1f, value / threshold));
            if (value >= threshold && ++triggers >= triggerCount) {
                triggers = 0;
                Map<String, Number> result = new HashMap<>();
                result.put("x", x);
                result.put("y", y);
                result.put("z", z);
                result.put("value", value);
                callback.onResult(result);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public static class RotationDetector extends Detector {
        public RotationDetector(Context context, Callback callback, Mode mode) {
            super(context, callback, mode == Mode.ACCELERATION ? Sensor.TYPE_LINEAR_ACCELERATION : Sensor.TYPE_GYROSCOPE,
                    mode == Mode.ACCELERATION ? 10f : 2f);
        }
    }

    public static class ShakeDetector extends Detector {
        public ShakeDetector(Context context, Callback callback) {
            super(context, callback, Sensor.TYPE_ACCELEROMETER, 15f);
        }
    }
}
