/*
 * Adapts an OutputConfigHolder kept in impl. getValue unwraps its configuration, and
 * setPhysicalCameraId2 treats that configuration as a camera2 OutputConfiguration.
 */
package io;

import android.hardware.camera2.params.OutputConfiguration;

public class Camera2OutputConfig extends OutputConfigWrapper {
    public Camera2OutputConfig(Object outputConfig) {
        super(outputConfig);
    }

    @Override
    public Object getValue() {
        Object value = this.impl;

        ArgumentChecks.check(value instanceof OutputConfigHolder);

        return ((OutputConfigHolder)value).configuration;
    }

    @Override
    public final String getCameraId() {
        return null;
    }

    /**
     * impl is cast directly, without the check that getValue performs, so an impl that isn't a
     * holder throws ClassCastException here.
     */
    @Override
    public void setLongValue(long value) {
        ((OutputConfigHolder)this.impl).longValue = value;
    }

    /**
     * Throws ClassCastException if the holder's configuration is not an OutputConfiguration.
     */
    @Override
    public final void setPhysicalCameraId2(String id)
    {
        ((OutputConfiguration)getValue()).setPhysicalCameraId(id);
    }
}
