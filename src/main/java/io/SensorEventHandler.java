/*
 * Lets subclasses handle sensor readings by implementing only handleSensorEvent. Accuracy changes
 * are ignored, each reading is forwarded unchanged, and both listener methods are final.
 */
package io;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventHandler implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        handleSensorEvent(sensorEvent);
    }

    public abstract void handleSensorEvent(SensorEvent sensorEvent);
}
