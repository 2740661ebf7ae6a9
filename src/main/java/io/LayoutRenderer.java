/*
 * Captures every argument of one ComposeRunner.compose call. invoke replays that call with the
 * Composer it is given and returns UnitValue.value. Of the three trailing int masks, only the
 * first is altered on each replay.
 */
package io;

import java.util.Map;

public final class LayoutRenderer implements ActionFunction {
    public final RenderContext $renderContext;
    public final ComposeState $state;
    public final ComposeModifier $modifyState;
    public final long $enterDuration;
    public final long $exitDuration;
    public final long $autoStopDuration;
    public final int $repeatTime;
    public final long $pauseEffectTime;
    public final int $repeatInfinity;
    public final boolean $autoPlay;
    public final int $width;
    public final int $height;
    public final Map $extendParams;
    public final ClickCallback $onClick;
    /**
     * Both changed masks go through updateChangedFlags on every invoke, while $$default is passed
     * unchanged.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public LayoutRenderer(RenderContext renderContext, ComposeState state, ComposeModifier modifyState, long enterDuration,
            long exitDuration, long autoStopDuration, int repeatTime, long pauseEffectTime, int repeatInfinity, boolean autoPlay,
            int width, int height, Map extendParams, ClickCallback onClick, int changed, int changed1, int defaultFlags) {
        this.$renderContext = renderContext;
        this.$state = state;
        this.$modifyState = modifyState;
        this.$enterDuration = enterDuration;
        this.$exitDuration = exitDuration;
        this.$autoStopDuration = autoStopDuration;
        this.$repeatTime = repeatTime;
        this.$pauseEffectTime = pauseEffectTime;
        this.$repeatInfinity = repeatInfinity;
        this.$autoPlay = autoPlay;
        this.$width = width;
        this.$height = height;
        this.$extendParams = extendParams;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of $$changed is set before updateChangedFlags, so a mask of 0b100 goes in as
        // 0b101; $$changed1 gets no such bit.
        ComposeRunner.compose(this.$renderContext, this.$state, this.$modifyState, this.$enterDuration, this.$exitDuration, this.$autoStopDuration, this.$repeatTime, this.$pauseEffectTime, this.$repeatInfinity, this.$autoPlay, this.$width, this.$height, this.$extendParams, this.$onClick, composer, IntMathKt.updateChangedFlags(this.$$changed | 1), IntMathKt.updateChangedFlags(this.$$changed1), this.$$default);
        return UnitValue.value;
    }
}
