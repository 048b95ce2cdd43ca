/*
 * Runs submitted tasks on one shared background thread, in submission order.
 */
package com.zalrilia.cvc.util

import java.util.concurrent.Executors

private val IO_EXECUTOR = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
