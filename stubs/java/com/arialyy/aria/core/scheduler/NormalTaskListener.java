/**
 * Stand-in for Aria's NormalTaskListener (the name the app's generated download-listener proxies
 * extend). The served Aria 3.8.16 calls this class AptNormalTaskListener; this is only the old name.
 */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

@SuppressWarnings("rawtypes")
public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
