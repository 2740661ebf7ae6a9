package io;

import java.util.concurrent.Future;

/**
 * 任务处理结果
 */
public interface ResultFuture extends Future {

}
