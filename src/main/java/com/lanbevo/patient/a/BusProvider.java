/*
 * Holds one process-wide Otto bus that every caller of getBus shares.
 */
package com.lanbevo.patient.a;

import com.squareup.otto.Bus;

public class BusProvider {
    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }
}
