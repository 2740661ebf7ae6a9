/*
 * Builds two fixed Material 3 color schemes once, when the class loads, and wraps composable
 * content in one of them. applyTheme takes dark or light from its argument, or, when the 1 bit of
 * defaults is set, from the night bits of the current Configuration's uiMode. Outside edit mode it
 * remembers a ThemeViewEffect for the current view and theme flag and runs it as a SideEffect. It
 * then hands the scheme and content to MaterialTheme and registers itself to be called again on
 * recomposition.
 */
package io;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 全局主题
 */
public abstract class AppTheme {
    /**
     * 暗黑主题的颜色
     */
    public static final ColorScheme darkColors;
    /**
     * 明亮主题的颜色
     */
    public static final ColorScheme lightColors;

    static {
        long primaryColor = ColorKt.Color(4281381119L);
        long secondaryColor = ColorKt.Color(4287688336L);
        ColorKt.Color(4287090411L);
        long contentColor = ColorKt.Color(4281545523L);
        long accentColor = ColorKt.Color(4294944000L);
        long darkTone = ColorKt.Color(0xFF000000L);
        long lightTone = ColorKt.Color(0xFFFFFFFFL);
        // Both schemes share the primary, secondary, accent and content colors. They differ only
        // in the last four arguments: the dark scheme alternates darkTone and lightTone, while the
        // light scheme passes lightTone, darkTone, lightTone and contentColor.
        darkColors = ComposeBridge.darkColorScheme(primaryColor, contentColor, secondaryColor, contentColor, accentColor, contentColor, darkTone, lightTone, darkTone, lightTone);
        lightColors = ComposeBridge.lightColorScheme(primaryColor, contentColor, secondaryColor, contentColor, accentColor, contentColor, lightTone, darkTone, lightTone, contentColor);
    }

    /**
     * @param isDarkTheme 是否为暗黑主题
     * @param content 页面内容
     * @param defaults bit 1 set: isDarkTheme follows the system setting
     */
    public static final void applyTheme(boolean isDarkTheme, ComposableLambda content, Composer rawComposer, int changed, int defaults) {
        Composer composer = rawComposer.startRestartGroup(73099225);
        // OR-ing 50 fixes the bits of the first two slots, so a skip depends only on changed
        // having 128 set and the 1 bit clear. For example, changed = 128 gives 178 & 147 = 146 and
        // skips when the composer allows, while changed = 0 gives 18 and recomposes.
        if (((changed | 50) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // A forced restart (the 1 bit) with valid defaults skips the defaults group, so it
            // keeps the isDarkTheme value captured by the restart lambda instead of reading the
            // configuration again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                //判断是否暗黑主题
                isDarkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1528885970);
            ColorScheme targetColors = isDarkTheme ? AppTheme.darkColors : lightColors;
            composer.endReplaceGroup();
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            composer.startReplaceGroup(1528897120);
            //非编辑模式下才执行副作用
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-1633490746);
                // The effect object is rebuilt only when the view instance or the theme flag
                // changes, or when the slot is still empty on first composition; otherwise the
                // remembered one is reused.
                boolean effectInvalid = composer.changedInstance(view) | composer.changed(isDarkTheme);
                Object cachedEffect = composer.rememberedValue();
                if (effectInvalid || cachedEffect == Composer.Companion.getEmpty()) {
                    cachedEffect = new ThemeViewEffect(view, isDarkTheme);
                    composer.updateRememberedValue(cachedEffect);
                }
                Function0 effect = (Function0) cachedEffect;
                composer.endReplaceGroup();
                // SideEffect runs the effect after a composition is applied, so the view is
                // touched only once that composition has succeeded.
                EffectsKt.SideEffect(effect, composer, 0);
            }
            composer.endReplaceGroup();
            MaterialThemeKt.MaterialTheme(targetColors, null, null, (Function2) content, composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved flag is captured so that a restart passes it back. The 1 bit added to
            // changed sends the restarted call through the defaults-skip branch while defaults
            // stay valid.
            final boolean restartDarkTheme = isDarkTheme;
            scope.updateScope((restartComposer, ignored) -> {
                applyTheme(restartDarkTheme, content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
