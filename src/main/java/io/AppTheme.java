package io;

import android.content.res.Configuration;
import android.view.View;

/**
 * 全局主题
 */
public abstract class AppTheme {
    /**
     * 暗黑主题的颜色
     */
    public static final lg0 darkColors;
    /**
     * 明亮主题的颜色
     */
    public static final lg0 lightColors;

    static {
        long primaryColor = rz7.c(4281381119L);
        long secondaryColor = rz7.c(4287688336L);
        rz7.c(4287090411L);
        long contentColor = rz7.c(4281545523L);
        long accentColor = rz7.c(4294944000L);
        long darkTone = cg0.b;
        long lightTone = cg0.e;
        darkColors = androidx.compose.material3.b.c(primaryColor, contentColor, 0L, 0L, 0L, secondaryColor, contentColor, 0L, 0L, accentColor, contentColor, 0L, 0L, darkTone, lightTone, darkTone, lightTone, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -124516, 15);
        lightColors = androidx.compose.material3.b.e(primaryColor, contentColor, 0L, 0L, 0L, secondaryColor, contentColor, 0L, 0L, accentColor, contentColor, 0L, 0L, lightTone, darkTone, lightTone, contentColor, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -124516, 15);
    }

    /**
     * @param isDarkTheme 是否为暗黑主题
     * @param content 页面内容
     */
    public static final void applyTheme(boolean isDarkTheme, androidx.compose.runtime.internal.a content, oj0 rawComposer, int changed) {
        androidx.compose.runtime.d composer = (androidx.compose.runtime.d) rawComposer;
        composer.V(73099225);
        if (((changed | 50) & 147) == 146 && composer.x()) {
            composer.N();
        } else {
            composer.P();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.N();
            } else if ((((Configuration) composer.k(androidx.compose.ui.platform.e.a_2)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                //判断是否暗黑主题
                isDarkTheme = true;
            } else {
                isDarkTheme = false;
            }
            composer.q();
            composer.T(1528885970);
            lg0 targetColors = isDarkTheme ? AppTheme.darkColors : lightColors;
            composer.p(false);
            View view = (View) composer.k(androidx.compose.ui.platform.e.f);
            composer.T(1528897120);
            //非编辑模式下才执行副作用
            if (!view.isInEditMode()) {
                composer.T(-1633490746);
                boolean effectInvalid = composer.i(view) | composer.h(isDarkTheme);
                Object cachedEffect = composer.H();
                if (effectInvalid || cachedEffect == nj0.a) {
                    cachedEffect = new ThemeViewEffect(view, isDarkTheme);
                    composer.e0(cachedEffect);
                }
                hr1 effect = (hr1) cachedEffect;
                composer.p(false);
                bm5.e(effect, composer);
            }
            composer.p(false);
            androidx.compose.material3.k.a(targetColors, null, oz4.a, content, composer, 3456, 2);
        }
        ut3 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeRestart(isDarkTheme, content, changed, 1);
        }
    }
}
