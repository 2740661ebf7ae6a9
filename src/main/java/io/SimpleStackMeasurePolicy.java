/*
 * Compose measuring policy shared through a single INSTANCE, with separate paths for zero, one and
 * many children.
 */
package io;

import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$2;
import androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$3;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures every child with the same constraints and sizes the layout to the largest child.
 */
public final class SimpleStackMeasurePolicy implements MeasuringPolicy {

  public static final SimpleStackMeasurePolicy INSTANCE = new SimpleStackMeasurePolicy();


  @Override
  public MeasuringResult measure(MeasuringScope scope, List measurables, long constraints) {
    int count = measurables.size();
    int index = 0;
    MeasuringResult result;
    // With no children the layout is 0 by 0 and uses the shared placement object for the empty
    // case.
    if (count == 0) {
      result = MeasuringScope.layout(scope, 0, 0, AndroidPopup_androidKt$SimpleStack$1$1.a);
    } else if (count != 1) {
      // Placeables are collected in measurement order, so the placement block receives them in the
      // same order as measurables.
      ArrayList placeables = new ArrayList(measurables.size());
      count = measurables.size();

      int maxWidth = 0;
      int maxHeight = 0;
      for (; index < count; index++) {
        PlaceableChild placeable = ((MeasurableChild) measurables.get(index)).measure(constraints);
        // Width and height maxima are tracked separately: children of 30x10 and 20x40 give a 30x40
        // layout.
        maxWidth = Math.max(maxWidth, placeable.width);
        maxHeight = Math.max(maxHeight, placeable.height);
        placeables.add(placeable);
      }

      result = MeasuringScope.layout(scope, maxWidth, maxHeight,
          new AndroidPopup_androidKt$SimpleStack$1$3(placeables));
    } else {
      // With one child the layout takes that child's exact size and skips allocating a list.
      PlaceableChild placeable = ((MeasurableChild) measurables.get(0)).measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      result = MeasuringScope.layout(scope, width, height, new AndroidPopup_androidKt$SimpleStack$1$2(placeable));
    }

    return result;
  }
}
