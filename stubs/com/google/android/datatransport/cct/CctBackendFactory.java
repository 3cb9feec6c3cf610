// Stand-in for datatransport's CctBackendFactory: the CCT backend factory, made by reflection by name.
package com.google.android.datatransport.cct;

import unnamed.DelegatingHandler;
import unnamed.LogRequestBatch;
import unnamed.JsonEncoderConfig;
import unnamed.TelemetryUploadBackend;

public class CctBackendFactory {
    /** The project's CCT backend (DelegatingHandler.doRequest) with the batch encoder. */
    public DelegatingHandler create() {
        JsonEncoderConfig config = new JsonEncoderConfig();
        config.a.put(LogRequestBatch.class, (batch, json) -> json.add("logRequest", ((LogRequestBatch) batch).a));
        return new DelegatingHandler(new TelemetryUploadBackend(new DelegatingHandler(config, (byte) 3)), (byte) 3);
    }
}
