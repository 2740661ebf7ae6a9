/*
 * Steps a damped spring that moves position toward target, using public fields the caller sets.
 * Each getInterpolation call integrates from the previous call's time to the new one, in small
 * midpoint steps. Optional bounce flags reflect the motion at 0 and 1. Once isSettled reports the
 * spring at rest, position snaps to target.
 */
package io;

public final class SpringInterpolator implements InterpolatorEngine {
    public double damping, mass, target;
    public float startTime, position, velocity, stiffness, threshold;
    public int bounceFlags;

    @Override
    public final boolean isSettled() {
        // Settled when sqrt((mass*dx² + stiffness*v²)/mass) is at most threshold. Example: mass 1,
        // stiffness 1, dx 0.003 and v 0.004 give sqrt(0.000009 + 0.000016) = 0.005.
        double dx = this.position - this.target;
        double v = this.velocity;
        return Math.sqrt((this.mass * dx * dx + v * v * this.stiffness) /
                this.mass) <= threshold;
    }

    @Override
    public final float getStartVelocity() {
        return 0;
    }

    @Override
    public final float getInterpolation(float time) {
        double delta = time - startTime;
        // A zero or negative interval leaves position and velocity alone, but startTime is still
        // moved forward below.
        if (!(delta <= 0)) {
            // Example: with mass equal to stiffness and delta 0.25, 9/(1*0.25*4) = 9, plus 1 gives
            // 10 steps of 0.025 each.
            int numSteps = (int) (9.0 / (Math.sqrt(mass / stiffness) * delta * 4.0) + 1.0);
            double stepSize = delta / numSteps;
            // Midpoint integration over small steps.
            for (int i = 0; i < numSteps; i++) {
                float x = this.position;
                float v = this.velocity;
                // Acceleration here is (-mass*(x - target) - damping*v)/stiffness; this line takes
                // the velocity at the half step.
                double halfStepVelocity = (-mass * (x - this.target) - damping * v) /
                        stiffness * stepSize / 2.0 + v;
                double deltaVelocity = (-(stepSize * halfStepVelocity / 2.0 + x - this.target) * mass -
                        halfStepVelocity * damping) /
                        stiffness * stepSize;
                this.velocity = v + (float) deltaVelocity;
                this.position = x + (float) ((deltaVelocity / 2.0 + v) * stepSize);
                // Bit 1 mirrors position and velocity when position goes below 0; bit 2 does the
                // same above 1, where 1.2 becomes 0.8.
                if (this.bounceFlags > 0) {
                    if (this.position < 0 && (this.bounceFlags & 1) == 1) {
                        this.position = -this.position;
                        this.velocity = -this.velocity;
                    }
                    if (this.position > 1f && (this.bounceFlags & 2) == 2) {
                        this.position = 2f - this.position;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        // Moving startTime forward means the next call integrates only the new interval.
        this.startTime = time;
        if (isSettled()) {
            this.position = (float) this.target;
        }
        return this.position;
    }
}
