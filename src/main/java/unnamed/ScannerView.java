/*
 * Holds one BarcodeScanController in a final field.
 */
package unnamed;

public final class ScannerView {
    public final BarcodeScanController controller;

    public ScannerView(BarcodeScanController controller) {
        this.controller = controller;
    }
}
