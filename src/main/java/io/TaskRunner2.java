/*
 * Runnable that invokes a stored Block once per run. The kind only picks a switch branch: every
 * branch calls task.invoke exactly once, and kind 2 and the default branch first read a static
 * field of AndroidViewHolder or PreviewLayout into a local.
 */
package io;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import qr.barcode.scanner.camerax.view.PreviewLayout;

public final class TaskRunner2 implements Runnable {

    public final int kind;
    public final Block task;

    public TaskRunner2(int kind, Block task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                task.invoke();
                break;
            case 1:
                task.invoke();
                break;
            case 2:
                ClickCallback clickCallback = AndroidViewHolder.L0;
                task.invoke();
                break;
            case 3:
                task.invoke();
                break;
            case 4:
                task.invoke();
                break;
            default:
                int id = PreviewLayout.DEFAULT_ID;
                task.invoke();
                break;
        }
    }
}
