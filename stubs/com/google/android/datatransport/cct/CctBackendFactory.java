// Stand-in for datatransport's CctBackendFactory: the CCT backend factory, made by reflection by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
