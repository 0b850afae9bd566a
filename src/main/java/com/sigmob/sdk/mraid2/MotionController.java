package com.sigmob.sdk.mraid2;

import android.view.View;

import com.sigmob.sdk.SdkEnvironment;
import com.sigmob.sdk.base.common.MotionSensor;
import com.sigmob.sdk.mraid.MraidComponent;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class MotionController extends MraidComponent {


    private static final String motionKey = StringDecoder.decode("");
    private static final String motionKeyAlt = StringDecoder.decode("");

    private static final String extraMotionKey = StringDecoder.decode("");
    private static final String extraMotionKeyAlt = StringDecoder.decode("");

    private MotionSensor.Detector motionTask;
    private MotionListener motionListener;

    public MotionController(String uniqueId, String type) {
        super(uniqueId);

        if (type.equals(StringDecoder.decode(""))) {
            startTypeZero();
        } else if (type.equals(StringDecoder.decode(""))) {
            startTypeOne();
        } else if (type.equals(StringDecoder.decode(""))) {
            startTypeTwo();
        } else if (type.equals(StringDecoder.decode(""))) {
            startTypeThree();
        }
    }

    @Override
    public View getView() {
        return null;
    }

    public void start() {
        if (motionTask != null) {
            motionTask.start();
        }
    }


    public void setSensitivity(final int sensitivity) {
        if (motionTask != null) {
            motionTask.setSensitivity(sensitivity);
        }
    }

    public void setLevel(final int level) {
        if (motionTask != null) {
            motionTask.setLevel(level);
        }
    }

    @Override
    public void stop() {
        motionListener = null;
        if (motionTask != null) {
            motionTask.stop();
        }
    }

    public void setMotionListener(MotionListener listener) {
        motionListener = listener;
    }

    private void startTypeZero() {
        motionTask = new MotionSensor.RotationDetector(SdkEnvironment.getContext(), new MotionSensor.Callback() {
            @Override
            public void onStart() {
                HashMap<String, Object> obj = new HashMap<>();
                if (motionListener != null) {
                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);
                }
            }

            @Override
            public void onResult(Map<String, Number> obj) {
                if (obj != null) {
                    Number _x = obj.get(StringDecoder.decode(""));
                    Number _y = obj.get(StringDecoder.decode(""));
                    Number _z = obj.get(StringDecoder.decode(""));
                    Number rawX = obj.get(StringDecoder.decode(""));

                    HashMap<String, Object> desc = new HashMap<>();

                    desc.put(StringDecoder.decode(""), _x);
                    desc.put(StringDecoder.decode(""), _y);
                    desc.put(StringDecoder.decode(""), _z);
                    desc.put(StringDecoder.decode(""), rawX);

                    if (motionListener != null) {
                        motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), desc);
                    }
                }
            }

            @Override
            public void onProgress(float progress) {

            }

        }, MotionSensor.Mode.ROTATION);
    }


    private void startTypeOne() {
        MotionSensor.ShakeDetector shakeTask = new MotionSensor.ShakeDetector(SdkEnvironment.getContext(), new MotionSensor.Callback() {
            @Override
            public void onStart() {
                HashMap<String, Object> obj = new HashMap<>();
                if (motionListener != null) {
                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);
                }
            }

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onResult(Map<String, Number> obj) {
                if (obj != null) {
                    HashMap<String, Object> desc = new HashMap<>();
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));
                    if (motionListener != null) {
                        motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), desc);
                    }
                }
            }

        });

        shakeTask.setTriggerCount(1);
        motionTask = shakeTask;

    }


    private void startTypeTwo() {
        MotionSensor.RotationDetector shakeTask = new MotionSensor.RotationDetector(SdkEnvironment.getContext(), new MotionSensor.Callback() {
            @Override
            public void onStart() {
                HashMap<String, Object> obj = new HashMap<>();
                if (motionListener != null) {
                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);
                }
            }

            @Override
            public void onProgress(float progress) {

                if (motionListener != null) {
                    HashMap<String, Object> obj = new HashMap<>();
                    obj.put(StringDecoder.decode(""), (int) (progress * 100));

                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);
                }
            }

            @Override
            public void onResult(Map<String, Number> obj) {

                if (obj != null) {
                    HashMap<String, Object> desc = new HashMap<>();
                    Number _x = obj.get(StringDecoder.decode(""));
                    Number _y = obj.get(StringDecoder.decode(""));
                    Number _z = obj.get(StringDecoder.decode(""));
                    Number rawX = obj.get(StringDecoder.decode(""));

                    desc.put(StringDecoder.decode(""), String.valueOf(_x));
                    desc.put(StringDecoder.decode(""), String.valueOf(_y));
                    desc.put(StringDecoder.decode(""), String.valueOf(_z));
                    desc.put(StringDecoder.decode(""), rawX);

                    if (motionListener != null) {
                        motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), desc);
                    }
                }

            }

        }, MotionSensor.Mode.SWING);

        shakeTask.setTriggerCount(1);
        motionTask = shakeTask;

    }

    private void startTypeThree() {
        MotionSensor.RotationDetector shakeTask = new MotionSensor.RotationDetector(SdkEnvironment.getContext(), new MotionSensor.Callback() {
            @Override
            public void onStart() {
                HashMap<String, Object> obj = new HashMap<>();
                if (motionListener != null) {
                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);
                }
            }

            @Override
            public void onProgress(float progress) {
                if (motionListener != null) {
                    HashMap<String, Object> obj = new HashMap<>();
                    obj.put(StringDecoder.decode(""), (int) (progress * 100));
                    motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), obj);

                }
            }

            @Override
            public void onResult(Map<String, Number> obj) {

                if (obj != null) {
                    HashMap<String, Object> desc = new HashMap<>();
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));
                    desc.put(StringDecoder.decode(""), String.valueOf(obj.get(StringDecoder.decode(""))));

                    if (motionListener != null) {
                        motionListener.onMotionEvent(uniqueId, StringDecoder.decode(""), StringDecoder.decode(""), desc);
                    }
                }
            }
        }, MotionSensor.Mode.ACCELERATION);

        shakeTask.setTriggerCount(1);
        motionTask = shakeTask;
    }
}
