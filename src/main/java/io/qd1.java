/*
 * Abstract xq0 subclass holding a weighted use count c, a flag d and a lazily created holder e. v0
 * adds 1L << 32 for unconfined uses and 1 otherwise, setting d only in the latter case. s0
 * subtracts the same weight and calls shutdown once c drops to zero or below while d is set. t0
 * appends tasks to e, and x0 runs them one at a time from its front.
 */
package io;

public abstract class qd1 extends xq0 {
    public static final int f;
    public long c;
    public boolean d;
    public kh e;

    static {
        f = 0;
    }

    @Override
    public final xq0 p0(int parallelism) {
        // Ignores parallelism, calls fm9.a(1) and returns this.
        fm9.a(1);
        return this;
    }

    // 非受限使用按 1L << 32 计数，其余按 1 计数；计数归零且 d 已置位时关闭
    public final void s0(boolean unconfined) {
        // For example, after v0(true) and v0(false), c is 4294967297; s0(false) leaves 4294967296,
        // and a following s0(true) reaches 0 and shuts down.
        if ((c -= unconfined ? 4294967296L : 1L) <= 0L && d) {
            shutdown();
        }
    }

    public final void t0(s41 task) {
        kh queue = this.e;
        if (queue == null) {
            queue = new kh();
            this.e = queue;
        }
        queue.addLast(task);
    }

    public final void v0(boolean unconfined) {
        c = (unconfined ? 4294967296L : 1L) + c;
        if (!unconfined) {
            d = true;
        }
    }

    // 取出并执行队首任务，执行了任务时返回 true
    public final boolean x0() {
        kh queue = this.e;
        if (queue != null) {
            s41 task = (s41) (queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public void y0(long time, nd1 scheduledTask) {
        xx0.v.D0(time, scheduledTask);
    }

    public abstract void shutdown();

    public abstract Thread u0();

    public abstract long w0();
}
