/*
 * Abstract listener offering a tag, start and stop hooks, and event delivery.
 */
package io;

public abstract class TaskListener {
	public abstract String getTag();
	public abstract void onEvent(TaskEvent params);
	public abstract void onStart();
	public abstract void onStop();
}
