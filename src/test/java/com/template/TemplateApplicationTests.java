/*
 * Checks that the generated API docs list one endpoint from each of four API groups, and that the
 * serial listener relays events to its callback.
 */
package com.template;

import static org.junit.jupiter.api.Assertions.*;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortEvent;
import com.template.common.utils.SerialPortListener;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.mockito.Mockito;

class TemplateApplicationTests extends ApiTest {

    @Test
    void apiDocsListEveryApi() throws Exception {
        String paths = get("/v3/api-docs").read("$.paths").toString();
        // Each entry is appended to /api/alumni, so Heart/HeartTopup checks
        // /api/alumniHeart/HeartTopup.
        for (String api : new String[] {"Category/insertCategory", "Heart/HeartTopup", "News/queryPageByCategoryId", "Return/querySchools"}) {
            assertTrue(paths.contains("/api/alumni" + api), api);
        }
    }

    @Test
    void serialListenerRelaysDataAvailable() {
        AtomicInteger calls = new AtomicInteger();
        // The listener must call its callback once per event and listen only for data-available
        // events.
        SerialPortListener listener = new SerialPortListener(calls::incrementAndGet);
        listener.serialEvent(Mockito.mock(SerialPortEvent.class));
        assertEquals(1, calls.get());
        assertEquals(SerialPort.LISTENING_EVENT_DATA_AVAILABLE, listener.getListeningEvents());
    }
}
