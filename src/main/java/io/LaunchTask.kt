package io

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a task in an activity's lifecycle scope: it runs while the activity lives. */
fun LifecycleCoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
