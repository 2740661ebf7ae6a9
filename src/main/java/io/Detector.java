package io;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;
import com.google.mlkit.vision.common.InputImage;

/** The base interface of a detector which can be used to process an input image. */
public interface Detector {

    /**
     * Initializes the detector.
     *
     * @throws MlKitException if initializing fails.
     */
    boolean initialize() throws MlKitException;

    /**
     * Processes the given input and returns the detection result.
     *
     * @param image An input image to be processed.
     */
    ArrayList detect(InputImage image);

    /** Closes the detector. */
    void close();
}
