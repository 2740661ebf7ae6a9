/*
 * A brush that always hands back the same Shader it was built with.
 */
package io;

import android.graphics.Shader;

public final class ShaderBrush extends BrushBase {
  public final Shader shader;

  public ShaderBrush(Shader shader) {
    super();
    this.shader = shader;
  }

  @Override
  public final Shader createShader(long time) {
    return this.shader;
  }
}
