// Stand-in for datatransport's CctBackendFactory: the CCT backend factory, made by reflection by name.
package com.google.android.datatransport.cct;

import unnamed.DelegatingHandler;
import unnamed.a8;
import unnamed.or0;
import unnamed.um;

public class CctBackendFactory {
    /** The project's CCT backend (DelegatingHandler.doRequest) with the batch encoder. */
    public DelegatingHandler create() {
        or0 config = new or0();
        config.a.put(a8.class, (batch, json) -> json.add("logRequest", ((a8) batch).a));
        return new DelegatingHandler(new um(new DelegatingHandler(config, (byte) 3)), (byte) 3);
    }
}
