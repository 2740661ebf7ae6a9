/*
 * A Glide encoder that can also report which encode strategy applies to a given set of options.
 */
package io;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

public interface EncodeStrategySource extends Encoder {
  EncodeStrategy strategyFor(Options variable);
}
