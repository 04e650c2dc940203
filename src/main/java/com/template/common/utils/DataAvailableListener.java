/*
 * Callback contract with one no-argument method that signals data has arrived.
 */
package com.template.common.utils;

public interface DataAvailableListener {
    public void dataAvailable();
}
