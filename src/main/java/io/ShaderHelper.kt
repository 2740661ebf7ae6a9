package io

import android.graphics.RuntimeShader

/**
 * The VIP page's purchase button fill (API 33+): an AGSL shader of two brand colours whose
 * gradient drifts across the button over time.
 */
object ShaderHelper {
    private const val SOURCE = """
        uniform float2 iResolution;
        uniform float iTime;
        half4 main(float2 fragCoord) {
            float2 uv = fragCoord / iResolution;
            float wave = 0.5 + 0.5 * sin(iTime * 1.5 + uv.x * 3.0 + uv.y * 2.0);
            half3 start = half3(1.0, 0.55, 0.18);
            half3 end = half3(0.93, 0.22, 0.42);
            return half4(mix(start, end, wave), 1.0);
        }
    """

    @JvmStatic
    fun createShader(): RuntimeShader = RuntimeShader(SOURCE)

    @JvmStatic
    fun setTime(shader: RuntimeShader, seconds: Float) {
        shader.setFloatUniform("iTime", seconds)
    }

    @JvmStatic
    fun setResolution(shader: RuntimeShader, width: Int, height: Int) {
        shader.setFloatUniform("iResolution", width.toFloat(), height.toFloat())
    }
}
