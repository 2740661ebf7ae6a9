package io;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategySource extends DataEncoder {
  EncodeStrategy strategyFor(LoadOptions variable);
}
