/*
 * Adapts jSerialComm's data listener to a DataAvailableListener callback. The port is asked to
 * report only data-available events. Each event is passed on as a bare notification, without the
 * event object.
 */
package com.template.common.utils;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortDataListener;
import com.fazecast.jSerialComm.SerialPortEvent;

public class SerialPortListener implements SerialPortDataListener {
    private DataAvailableListener mDataAvailableListener ;

    public SerialPortListener( DataAvailableListener mDataAvailableListener) {
        this.mDataAvailableListener = mDataAvailableListener;
    }

    @Override
    public int getListeningEvents() {
        return SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
    }

    @Override
    public void serialEvent(SerialPortEvent serialPortEvent) {
        // A null callback means events are silently ignored.
        if (mDataAvailableListener != null) {
            mDataAvailableListener.dataAvailable();
        }
    }
}
